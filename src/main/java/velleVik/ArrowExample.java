/*
 * Builds a Java 3D scene with one red arrow, attaches it to a SimpleUniverse drawn on a Swing
 * canvas, and then re-aims the arrow after the scene has gone live.
 */
package velleVik;

import com.sun.j3d.utils.universe.SimpleUniverse;

import javax.media.j3d.Appearance;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.media.j3d.ColoringAttributes;
import javax.swing.JFrame;
import javax.vecmath.Vector3d;

/** Shows a red arrow in a window, then re-aims it once it is live. */
public class ArrowExample {
	public static void main(String[] args) {
		Canvas3D canvas = new Canvas3D(SimpleUniverse.getPreferredConfiguration());
		SimpleUniverse universe = new SimpleUniverse(canvas);
		universe.getViewingPlatform().setNominalViewingTransform();
		Appearance red = new Appearance();
		red.setColoringAttributes(new ColoringAttributes(1, 0, 0, ColoringAttributes.FASTEST));
		Arrow arrow = new Arrow(new Vector3d(), new Vector3d(0, 1, 0), red);
		// Selects every child of the switch so the whole arrow is drawn.
		arrow.setWhichChild(Arrow.CHILD_ALL);
		BranchGroup scene = new BranchGroup();
		scene.addChild(arrow);
		universe.addBranchGraph(scene);
		// This runs after addBranchGraph, so the arrow is already live when it is moved to start
		// at (-0.3, -0.3, 0) and point along (1, 1, 0).
		arrow.setPosition(new Vector3d(-0.3, -0.3, 0), new Vector3d(1, 1, 0));
		JFrame frame = new JFrame("Arrow");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(canvas);
		frame.setSize(400, 400);
		frame.setVisible(true);
	}
}
