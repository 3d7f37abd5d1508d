/*
 * Builds an axis-aligned wireframe box for Java 3D. The constructor turns eight corner points into
 * 24 quad vertices and wraps them in a Shape3D. The shape gets line-mode, unculled polygons and an
 * optional emissive colour, and sits under a BranchGroup that can be detached. The geometry's
 * capabilities allow coordinate reads and writes, colour writes and intersection tests after the
 * box is live.
 */
import javax.media.j3d.Appearance;
import javax.media.j3d.BranchGroup;
import javax.media.j3d.ColoringAttributes;
import javax.media.j3d.GeometryArray;
import javax.media.j3d.Material;
import javax.media.j3d.PolygonAttributes;
import javax.media.j3d.QuadArray;
import javax.media.j3d.Shape3D;
import javax.vecmath.Color3f;

// 3D box object
class Box{

    double x0,x1,y0,y1,z0,z1;
    Shape3D shape;
    BranchGroup BG;
    	
    public Box(double x0,double x1,double y0,double y1,double z0,double z1,Color3f col)
    {
        this.x0=x0;
	this.x1=x1;
	this.y0=y0;
	this.y1=y1;
	this.z0=z0;
	this.z1=z1;
		
	BG = new BranchGroup();
	// ALLOW_DETACH must be set before the group becomes live, or later removing the box from a
	// live scene is refused.
	BG.setCapability(BranchGroup.ALLOW_DETACH);
		
	// Define each vertex
		
	double[] x=new double[8];
	double[] y=new double[8];
	double[] z=new double[8];
		
	// Corners 0–3 lie on the z0 face and corners 4–7 on the z1 face; for example, corner 5 is
	// (x1,y1,z1).
	x[0]=x0;y[0]=y0;z[0]=z0;
	x[1]=x1;y[1]=y0;z[1]=z0;
	x[2]=x1;y[2]=y1;z[2]=z0;
	x[3]=x0;y[3]=y1;z[3]=z0;
	x[4]=x1;y[4]=y0;z[4]=z1;
	x[5]=x1;y[5]=y1;z[5]=z1;
	x[6]=x0;y[6]=y1;z[6]=z1;
	x[7]=x0;y[7]=y0;z[7]=z1;
		
	// Define sides in terms of vertices
	int[] side=new int[24];
		
	// side 1
	side[0]=0;side[1]=1;side[2]=2;side[3]=3;
	// side2
	side[4]=2;side[5]=3;side[6]=6;side[7]=5;
	// side 3
	side[8]=7;side[9]=4;side[10]=5;side[11]=6;
	// side 4
	side[12]=1;side[13]=0;side[14]=7;side[15]=4;
	// side 5
	side[16]=0;side[17]=7;side[18]=6;side[19]=3;
	// side 6
	side[20]=1;side[21]=4;side[22]=5;side[23]=2;
		
	// Scan through side table and assign coordinates
	double[] coords=new double[72];
		
	int n,sn;
		
	for(n=0;n<24;n++)
	{
	    // The side table holds six faces of four corner indices each. Vertex n copies corner
	    // side[n] into coords[3n..3n+2]; for example, n=5 gives side[5]=3, which writes (x0,y1,z0)
	    // into coords[15..17].
	    sn=side[n];
	    coords[3*n]=x[sn];
	    coords[3*n+1]=y[sn];
	    coords[3*n+2]=z[sn];
	}
		
	// The 24 vertices are six quads of four, matching the 72 doubles in coords.
	QuadArray box=new QuadArray(24,GeometryArray.COORDINATES);
	box.setCapability(GeometryArray.ALLOW_COORDINATE_WRITE);
	box.setCapability(GeometryArray.ALLOW_COORDINATE_READ);
	box.setCapability(GeometryArray.ALLOW_COLOR_WRITE);
	box.setCapability(GeometryArray.ALLOW_INTERSECT);
	box.setCapability(GeometryArray.ALLOW_COUNT_READ);
	box.setCapability(GeometryArray.ALLOW_FORMAT_READ);
	box.setCoordinates(0,coords);
		
	// Appearance
	// Color3f is defined by the input parameters

	Appearance shape_app=new Appearance();
		
	// With a null colour the appearance has no material or colouring attributes, so Java 3D's
	// default colour applies.
	if(col!=null)
	{
	    Material m=new Material();
	    m.setLightingEnable(true);
	    m.setEmissiveColor(col);
			
	    shape_app.setMaterial(m);
	    shape_app.setCapability(Appearance.ALLOW_MATERIAL_READ);
	    shape_app.setCapability(Appearance.ALLOW_MATERIAL_WRITE);
			
	    ColoringAttributes csa=new ColoringAttributes();
	    csa.setColor(col);
	    shape_app.setColoringAttributes(csa);
	}
			
	PolygonAttributes pa=new PolygonAttributes();
	// Only edges are drawn, and CULL_NONE keeps back faces too, so every edge of the box shows.
	pa.setPolygonMode(PolygonAttributes.POLYGON_LINE);
    	pa.setCullFace(PolygonAttributes.CULL_NONE);

	shape_app.setPolygonAttributes(pa);
		
	shape=new Shape3D(box,shape_app);
	BG.addChild(shape);
    }
	
    public BranchGroup getBranchGroup()
    {
        return BG;
    }
    
    public Shape3D getShape3D()
    {
        return shape;
    }
}
