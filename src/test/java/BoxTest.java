/*
 * Checks Box through JUnit. The tests cover the quad geometry of each face, the appearance that a
 * colour or a null colour produces, live attach and detach, and whether a live shape accepts edits
 * and is found by picking.
 */
import static org.junit.Assert.*;

import java.awt.Frame;
import java.util.*;
import javax.media.j3d.*;
import javax.media.j3d.Locale;
import javax.vecmath.*;
import com.sun.j3d.utils.universe.SimpleUniverse;
import org.junit.Test;

public class BoxTest {
    static final Color3f RED = new Color3f(1, 0, 0);

    /**
     * Both coloured and null-colour boxes must draw polygon outlines with no face culling.
     */
    static void assertLines(Appearance app) {
        assertEquals(PolygonAttributes.POLYGON_LINE, app.getPolygonAttributes().getPolygonMode());
        assertEquals(PolygonAttributes.CULL_NONE, app.getPolygonAttributes().getCullFace());
    }

    @Test
    public void colouredBoxHasOneQuadOnEachFace() {
        Box box = new Box(1, 2, 3, 5, 6, 9, RED);
        QuadArray quads = (QuadArray) box.getShape3D().getGeometry();
        // 24 vertices are six faces of four corners each, so 72 doubles hold their x, y, z values.
        assertEquals(24, quads.getVertexCount());
        double[] c = new double[72];
        quads.getCoordinates(0, c);
        double[] bounds = {1, 2, 3, 5, 6, 9};
        Set<Integer> faces = new HashSet<>();
        for (int q = 0; q < 24; q += 4) {
            Set<String> corners = new HashSet<>();
            for (int v = q; v < q + 4; v++)
                corners.add(c[3 * v] + " " + c[3 * v + 1] + " " + c[3 * v + 2]);
            // Four distinct corners rule out a degenerate quad.
            assertEquals(4, corners.size());
            // The bounds run xmin, xmax, ymin, ymax, zmin, zmax, so b/2 picks the axis: b=3 tests
            // whether all four corners have y equal to 5.
            for (int b = 0; b < 6; b++) {
                int on = 0;
                for (int v = q; v < q + 4; v++)
                    if (c[3 * v + b / 2] == bounds[b]) on++;
                if (on == 4) faces.add(b);
            }
        }
        // Six distinct planes mean each quad lies on a different face.
        assertEquals(6, faces.size());
        Appearance app = box.getShape3D().getAppearance();
        Color3f got = new Color3f();
        app.getMaterial().getEmissiveColor(got);
        assertEquals(RED, got);
        assertTrue(app.getMaterial().getLightingEnable());
        app.getColoringAttributes().getColor(got);
        assertEquals(RED, got);
        assertLines(app);
    }

    @Test
    public void boxWithNullColourHasNoMaterialOrColouring() {
        Appearance app = new Box(0, 1, 0, 1, 0, 1, null).getShape3D().getAppearance();
        assertNull(app.getMaterial());
        assertNull(app.getColoringAttributes());
        assertLines(app);
    }

    @Test
    public void branchGroupGoesLiveAndDetaches() {
        BranchGroup group = new Box(0, 1, 0, 1, 0, 1, RED).getBranchGroup();
        // A Locale makes the group live without any canvas or window.
        new Locale(new VirtualUniverse()).addBranchGraph(group);
        assertTrue(group.isLive());
        group.detach();
        assertFalse(group.isLive());
    }

    @Test
    public void liveShapeIsEditedAndPicked() throws Exception {
        Canvas3D canvas = new Canvas3D(SimpleUniverse.getPreferredConfiguration());
        Frame frame = new Frame();
        frame.add(canvas);
        frame.setSize(100, 100);
        frame.setVisible(true);
        SimpleUniverse universe = new SimpleUniverse(canvas);
        Box box = new Box(0, 1, 0, 1, 0, 1, RED);
        universe.addBranchGraph(box.getBranchGroup());
        Shape3D shape = box.getShape3D();
        GeometryArray geometry = (GeometryArray) shape.getGeometry();
        Point3d p = new Point3d();
        // Live Java 3D objects reject edits unless matching capabilities were set, so this and the
        // material change check that Box allows them.
        geometry.setCoordinate(0, new Point3d(-1, 0, 0));
        geometry.getCoordinate(0, p);
        assertEquals(-1, p.x, 0);
        shape.getAppearance().setMaterial(new Material());
        PickRay ray = new PickRay(new Point3d(0.5, 0.5, 5), new Vector3d(0, 0, -1));
        PickInfo hit = null;
        // Picking may miss just after going live, so this polls up to 50 times at 100 ms. The ray
        // drops from z=5 through the box at x=0.5, y=0.5.
        for (int i = 0; i < 50 && hit == null; i++) {
            Thread.sleep(100);
            hit = universe.getLocale().pickAny(PickInfo.PICK_GEOMETRY, PickInfo.SCENEGRAPHPATH, ray);
        }
        assertSame(shape, hit.getSceneGraphPath().getObject());
    }
}
