/*
 * Checks where Arrow places its shaft by mapping the model tip point through the transform of its
 * first child. The arrows are tested both detached and made live in a bare VirtualUniverse.
 */
package velleVik;

import static org.junit.Assert.assertEquals;

import javax.media.j3d.*;
import javax.vecmath.*;

import org.junit.Test;

public class ArrowTest {
	static Arrow live(Arrow arrow) {
		BranchGroup bg = new BranchGroup();
		bg.addChild(arrow);
		// Attaching to a Locale makes the branch live, and Java 3D then allows only changes whose
		// capabilities are set.
		new Locale(new VirtualUniverse()).addBranchGraph(bg);
		return arrow;
	}

	/** The shaft's tip, model point (0, 0.5, 0), is at (x, y, z). */
	static void assertTip(Arrow arrow, double x, double y, double z) {
		Transform3D t = new Transform3D();
		((TransformGroup) arrow.getChild(0)).getTransform(t);
		Point3d tip = new Point3d(0, 0.5, 0);
		t.transform(tip);
		assertEquals(0, tip.distance(new Point3d(x, y, z)), 1e-6);
	}

	@Test
	public void buildPlacesTipAlongDirection() {
		Arrow arrow = new Arrow(new Vector3d(), new Vector3d(0, -1, 0), new Appearance());
		assertTip(arrow, 0, -0.5, 0);
		// A direction with a tiny x component must still place the tip within 1e-6.
		assertTip(new Arrow(new Vector3d(), new Vector3d(1e-6, -1, 0), new Appearance()), 0, -0.5, 0);
		arrow.showArrow(new Vector3d(1, 2, 3), new Vector3d(0, 0, 2), new Appearance());
		// The tip is the start (1, 2, 3) plus half a unit along the normalized (0, 0, 1), giving
		// (1, 2, 3.5), so the length 2 has no effect.
		assertTip(arrow, 1, 2, 3.5);
		assertEquals(2, ((Group) arrow.getChild(0)).numChildren());
	}

	@Test
	public void setPositionMovesLiveArrow() {
		Arrow arrow = live(new Arrow(new Vector3d(), new Vector3d(0, 1, 0), new Appearance()));
		arrow.setPosition(new Vector3d(-1, 0, 2), new Vector3d(3, 0, 0));
		assertTip(arrow, -0.5, 0, 2);
	}

	@Test
	public void switchShowsAndHidesLiveArrow() {
		Arrow arrow = live(new Arrow(new Vector3d(), new Vector3d(1, 1, 0), new Appearance()));
		arrow.setWhichChild(Switch.CHILD_ALL);
		assertEquals(Switch.CHILD_ALL, arrow.getWhichChild());
		arrow.setWhichChild(Switch.CHILD_NONE);
		assertEquals(Switch.CHILD_NONE, arrow.getWhichChild());
	}
}
