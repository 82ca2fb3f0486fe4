package velleVik;

import com.sun.j3d.utils.geometry.Cone;
import com.sun.j3d.utils.geometry.Cylinder;

import javax.media.j3d.Appearance;
import javax.media.j3d.Switch;
import javax.media.j3d.Transform3D;
import javax.media.j3d.TransformGroup;
import javax.vecmath.AxisAngle4d;
import javax.vecmath.Vector3d;

/** 화살표 클래스 */
public class Arrow extends Switch {
	Vector3d point = new Vector3d();
	Vector3d dir_old = new Vector3d(0, 1, 0);
	Vector3d dir_new = new Vector3d();
	TransformGroup tg = new TransformGroup();
	public Arrow(Vector3d point, Vector3d dir_new, Appearance appearance) {
		setCapability(ALLOW_SWITCH_READ);
		setCapability(ALLOW_SWITCH_WRITE);
		setCapability(ALLOW_CHILDREN_READ);
		setCapability(ALLOW_CHILDREN_WRITE);
		// Write permission lets setPosition move the arrow after it is live; otherwise
		// setTransform throws.
		tg.setCapability(TransformGroup.ALLOW_TRANSFORM_READ);
		tg.setCapability(TransformGroup.ALLOW_TRANSFORM_WRITE);
		showArrow(point, dir_new, appearance);
	}
	public void showArrow(Vector3d point, Vector3d dir_new, Appearance appearance){
		this.point = point;
		this.dir_new = dir_new;
		removeChild(tg); // clears the old arrow to redraw
		tg.removeAllChildren();
		float unit = 0.5f; //화살표의 구성단위길이(임의길이)
		Cylinder cylinder = new Cylinder(unit/100, unit, 64, 100, 100, appearance);
		Transform3D trans = new Transform3D();
		// The cylinder is centred on its origin, so this shift makes the shaft run from y=0 to
		// y=unit (0 to 0.5).
		trans.setTranslation(new Vector3d(0, (unit/2), 0)); // 위치 조정
		TransformGroup newtg = new TransformGroup(trans);
		newtg.addChild(cylinder);
		Cone cone = new Cone(unit/30, unit/6.25f, 64, 100, 100, appearance);
		trans = new Transform3D();
		trans.setTranslation(new Vector3d(0, unit, 0)); // 위치 조정
		TransformGroup newtg2 = new TransformGroup(trans);
		newtg2.addChild(cone);
		tg.addChild(newtg);
		tg.addChild(newtg2);
		setPosition(point,this.dir_new); // 방향과 위치조정
		addChild(tg);
	}
	public void setPosition(Vector3d point, Vector3d dir_new){//주어진 시작위치와 방향벡터에 맞춰 TransformGroup 조정
		this.dir_new = dir_new;
		Vector3d axis = new Vector3d();
		axis.cross(dir_old, this.dir_new);//외적으로 회전축구하기
		// Opposite directions have no cross product: turn about X. Java 3D ignores a short axis.
		if (axis.length() == 0) axis.x = 1; else axis.normalize();
		Transform3D tr = new Transform3D();
		// Turns the model's +Y axis onto dir_new, by the angle between them, about that axis.
		tr.setRotation(new AxisAngle4d(axis, this.dir_new.angle(dir_old)));
		Transform3D tr2 = new Transform3D();
		tr2.setTranslation(point);
		Transform3D TR = new Transform3D();
		// Rotation is applied first about the base, then the arrow is moved to point.
		TR.mul(tr2, tr);//방향과 위치 같이 조정
		tg.setTransform(TR);
	}
}
