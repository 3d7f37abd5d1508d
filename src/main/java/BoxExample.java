import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.Canvas3D;
import javax.vecmath.Color3f;
import com.sun.j3d.utils.universe.SimpleUniverse;

// Shows a coloured box and a box with null colour, both as wire frames.
class BoxExample {
    public static void main(String[] args) {
        Canvas3D canvas = new Canvas3D(SimpleUniverse.getPreferredConfiguration());
        SimpleUniverse universe = new SimpleUniverse(canvas);
        universe.getViewingPlatform().setNominalViewingTransform();
        BranchGroup scene = new BranchGroup();
        scene.addChild(new Box(-0.7, -0.2, -0.3, 0.3, -0.3, 0.3, new Color3f(1f, 0.5f, 0f)).getBranchGroup());
        scene.addChild(new Box(0.2, 0.7, -0.3, 0.3, -0.3, 0.3, null).getBranchGroup());
        universe.addBranchGraph(scene);
        Frame frame = new Frame("Box");
        frame.add(canvas, BorderLayout.CENTER);
        frame.setSize(500, 400);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) { System.exit(0); }
        });
        frame.setVisible(true);
    }
}
