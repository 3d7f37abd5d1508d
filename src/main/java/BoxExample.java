/*
 * Opens a Swing window with a Java 3D canvas showing two boxes side by side. The canvas is built
 * first so the universe can render into it. The viewer is set back, and each box's branch group is
 * added to the universe before the frame is shown.
 */
import javax.media.j3d.Canvas3D;
import javax.swing.JFrame;
import javax.vecmath.Color3f;
import com.sun.j3d.utils.universe.SimpleUniverse;

// Shows a coloured box and a box with null colour, both as wire frames.
class BoxExample {
    public static void main(String[] args) {
        Canvas3D canvas = new Canvas3D(SimpleUniverse.getPreferredConfiguration());
        SimpleUniverse universe = new SimpleUniverse(canvas);
        // Moves the viewer back along positive z so that geometry near the origin, such as both
        // boxes here, falls inside the view.
        universe.getViewingPlatform().setNominalViewingTransform();
        // Arguments run x, y, z as min/max pairs, so this box spans x from -0.7 to -0.2, left of
        // the second box.
        universe.addBranchGraph(new Box(-0.7, -0.2, -0.3, 0.3, -0.3, 0.3, new Color3f(1f, 0.5f, 0f)).getBranchGroup());
        universe.addBranchGraph(new Box(0.2, 0.7, -0.3, 0.3, -0.3, 0.3, null).getBranchGroup());
        JFrame frame = new JFrame("Box");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(canvas);
        frame.setSize(500, 400);
        frame.setVisible(true);
    }
}
