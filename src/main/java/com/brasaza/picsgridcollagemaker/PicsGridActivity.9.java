package com.brasaza.picsgridcollagemaker;
import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import com.brasaza.picsgridcollagemaker.touch.PhotoView;

// Static layout loaders that build the photo-grid collage layouts inside the main frame.
public class PicsGridActivity extends FragmentActivity implements PhotoView.OnPhotoListener
{

	// contexto de la aplicación
	public static Context ct;

	// capa de vista principal
	private static RelativeLayout flayout;

	// margen exterior de cada celda y la mitad usada entre celdas vecinas
	private static int full20 = 10;
	/**
	 * half10 is computed once from full20 when the class loads, so reassigning full20 later leaves
	 * half10 unchanged. An inner edge is inset by half10 from each side, so two neighbouring cells
	 * leave 5 + 5 = 10 px between them, the same as the 10 px outer margin.
	 */
	private static int half10 = full20 / 2;

	/**
	 * These hold the cells from the most recent load call. The numbers follow each layout's
	 * diagram, not the order in which the cells are added.
	 */
	private static ShapePolygon layout1;
	private static ShapePolygon layout2;
	private static ShapePolygon layout3;
	private static ShapePolygon layout4;
	private static ShapePolygon layout5;
	
	/**
	 * 
	 * layout 26
	 * 
	 * ------------------ 
	 * 1    3    4
	 * ------------------ 
	 * 2       5
	 * ------------------ 
	 * 
	 */
	public static void loadLayout26()
	{

		// The caller must set ct and flayout first, and flayout must already be laid out. Before
		// layout, getWidth() and getHeight() return 0, which gives zero-size frames and negative
		// inner coordinates. The opaque white background shows through the inset gaps as the grid
		// lines.
		flayout.setBackgroundColor(0xffffffff);
		// Load layout1
		PointF[] point1 = new PointF[]
		{ new PointF(full20, full20), new PointF(flayout.getWidth() / 3 - half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2 - half10),
				new PointF(full20, flayout.getHeight() / 2 - half10), new PointF(full20, full20) };

		// The polygon points are local to the cell's own frame, not to flayout. Cell3 below starts
		// at half10 rather than width/3. With a 900 x 600 frame, this cell is 300 x 300 and its
		// polygon runs from (10,10) to (295,295).
		layout1 = new ShapePolygon(ct, point1, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		// Clearing the will-not-draw flag lets the view's own drawing run.
		layout1.setWillNotDraw(false);
		// The RelativeLayout.LayoutParams size must match the width and height given to the
		// constructor, or the polygon will not fit the view's frame.
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		// Layout1 gets no setXY call, so it stays at the parent's top-left, which is where a
		// RelativeLayout child with no rules is placed.
		flayout.addView(layout1);

		// Load layout3

		PointF[] point3 = new PointF[]
		{ new PointF(half10, full20), new PointF(flayout.getWidth() / 3 - half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2 - half10),
				new PointF(half10, flayout.getHeight() / 2 - half10), new PointF(half10, full20) };
		layout3 = new ShapePolygon(ct, point3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout3);
		// Integer division truncates before the value becomes a float. A 1000 px wide frame gives
		// 333 px columns at 0, 333 and 666, which leaves the last pixel column uncovered.
		layout3.setXY(flayout.getWidth() / 3, 0);
		
		// Load layout4

		PointF[] point4 = new PointF[]
		{ new PointF(half10, full20), new PointF(flayout.getWidth() / 3 - full20, full20),
				new PointF(flayout.getWidth() / 3 - full20, flayout.getHeight() / 2 - half10),
				new PointF(half10, flayout.getHeight() / 2 - half10), new PointF(half10, full20) };
		// Cell4's right side touches the frame edge, so it is inset by full20 instead of half10.
		layout4 = new ShapePolygon(ct, point4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout4);
		// Multiplying before dividing rounds once. With width 1001, w*2/3 is 667, while (w/3)*2
		// would be 666.
		layout4.setXY(flayout.getWidth()*2 / 3, 0);

		// Load layout2

		PointF[] point2 = new PointF[]
		{ new PointF(full20, half10), new PointF(flayout.getWidth() / 2 - half10, half10),
				new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 2 - full20),
				new PointF(full20, flayout.getHeight() / 2 - full20), new PointF(full20, half10) };
		// The bottom row is two halves. The top edge borders the row above (half10), and the
		// bottom edge is the frame edge (full20).
		layout2 = new ShapePolygon(ct, point2, flayout.getWidth() / 2,
				flayout.getHeight() / 2);

		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 2));

		flayout.addView(layout2);
		layout2.setXY(0, flayout.getHeight() / 2);
		
		// Load layout5

		PointF[] point5 = new PointF[]
		{ new PointF(half10, half10), new PointF(flayout.getWidth() / 2 - full20, half10),
				new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 2 - full20),
				new PointF(half10, flayout.getHeight() / 2 - full20), new PointF(half10, half10) };
		layout5 = new ShapePolygon(ct, point5, flayout.getWidth() / 2,
				flayout.getHeight() / 2);

		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 2,
				flayout.getHeight() / 2));

		flayout.addView(layout5);
		// Cell5 touches both the right and bottom frame edges, so both of those sides use full20.
		layout5.setXY(flayout.getWidth() / 2,flayout.getHeight() / 2);
		
		
		
		// setLayerType only exists from Honeycomb on, so older versions skip it. It runs after all
		// five cells are created, so none of the references is null here.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}

	/**
	 * 
	 * layout 27 ---------------------- 1	 2	 3
	 *
	 * --------------------- 4 2 5 
	 * 
	 * 
	 */
	public static void loadLayout27()
	{

		// Same preconditions as loadLayout26: flayout must be measured and ct set.
		flayout.setBackgroundColor(0xffffffff);
		// Load layout1
		PointF[] point1 = new PointF[]
		{ new PointF(full20, full20), new PointF(flayout.getWidth() / 3 - half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2 - half10),
				new PointF(full20, flayout.getHeight() / 2 - half10), new PointF(full20, full20) };

		layout1 = new ShapePolygon(ct, point1, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout1);

		PointF[] point4 = new PointF[]
		{ new PointF(full20, half10), new PointF(flayout.getWidth() / 3 - half10, half10),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2 - full20),
				new PointF(full20, flayout.getHeight() / 2 - full20), new PointF(full20, half10) };
		layout4 = new ShapePolygon(ct, point4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout4);

		// Cell4 sits directly under cell1 in the left column, sharing its x of 0.
		layout4.setXY(0, flayout.getHeight() / 2);
		
		PointF[] point2 = new PointF[]
		{ new PointF(half10, full20), new PointF(flayout.getWidth() / 3 - half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() - full20),
				new PointF(half10, flayout.getHeight() - full20), new PointF(half10, full20) };
		// Cell2 spans the full height, so both its top and bottom are frame edges and use full20.
		layout2 = new ShapePolygon(ct, point2, flayout.getWidth() / 3,
				flayout.getHeight());
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));
		
		flayout.addView(layout2);

		layout2.setXY(flayout.getWidth() / 3, 0);
		
		// Load layout3

		PointF[] point3 = new PointF[]
		{ new PointF(half10, full20), new PointF(flayout.getWidth() / 3 - full20, full20),
				new PointF(flayout.getWidth() / 3 - full20, flayout.getHeight() / 2 - half10),
				new PointF(half10, flayout.getHeight() / 2 - half10), new PointF(half10, full20) };
		layout3 = new ShapePolygon(ct, point3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout3);
		// Right column. Cell3 and cell5 share x = w*2/3 and are split at h/2.
		layout3.setXY(flayout.getWidth() * 2/3,0);
		
		// Load layout5

		PointF[] point5 = new PointF[]
		{ new PointF(half10, half10), new PointF(flayout.getWidth() / 3 - full20, half10),
				new PointF(flayout.getWidth() / 3 - full20, flayout.getHeight() / 2 - full20),
				new PointF(half10, flayout.getHeight() / 2 - full20), new PointF(half10, half10) };
		layout5 = new ShapePolygon(ct, point5, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth() * 2/3, flayout.getHeight()/2);
		
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}
	
	
	/**
	 * 
	 * layout 28
	 * 
	 * ------------ 
	 * 1	4    
	 * ------------
	 * 
	 * ------------ 
	 * 2    
	 * ------------
	 * 
	 * 
	 * ------------ 
	 * 3	5    
	 * ------------
	 */
	public static void loadLayout28()
	{
		 

		// Same preconditions as loadLayout26.
		flayout.setBackgroundColor(0xffffffff);
		// Load layout1
		PointF[] point1 = new PointF[]
		{ new PointF(full20, full20), new PointF(flayout.getWidth() / 2 - half10, full20),
				new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 3 -half10),
				new PointF(full20, flayout.getHeight() / 3  -half10), new PointF(full20, full20) };
		// Three rows of height/3. The top and bottom rows are split into two halves.
		layout1 = new ShapePolygon(ct, point1,flayout.getWidth()/2 , 
				flayout.getHeight()/3);

		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2 ,
				flayout.getHeight() / 3));
		flayout.addView(layout1);

		PointF[] point4 = new PointF[]
		{ new PointF(half10, full20), new PointF(flayout.getWidth() / 2 - full20, full20),
				new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 3 - half10),
				new PointF(half10, flayout.getHeight() / 3 - half10), new PointF(half10, full20) };
		layout4 = new ShapePolygon(ct, point4, flayout.getWidth()/2 ,
				flayout.getHeight() / 3);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,
				flayout.getHeight() / 3));
		flayout.addView(layout4);

		layout4.setXY(flayout.getWidth() / 2, 0);
		
		PointF[] point2 = new PointF[]
		{ new PointF(full20, half10), new PointF(flayout.getWidth() - full20, half10),
				new PointF(flayout.getWidth() - full20, 
						flayout.getHeight() / 3  - half10),
				new PointF(full20, flayout.getHeight() / 3 - half10), new PointF(full20, half10) };
		// The middle row spans the full width. Both its left and right sides are frame edges
		// (full20), and both its top and bottom border other rows (half10).
		layout2 = new ShapePolygon(ct, point2, flayout.getWidth() ,
				flayout.getHeight() / 3 );
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() ,
				flayout.getHeight()/3 ));
		
		flayout.addView(layout2);

		// With height 900, rows start at 0, 300 and 600. This cell's polygon runs from y 5 to 295
		// locally, so it is 305 to 595 in the frame.
		layout2.setXY(0,flayout.getHeight() /3 );
		
		// Load layout3

		PointF[] point3 = new PointF[]
		{ new PointF(full20, half10), new PointF(flayout.getWidth() /2 - half10, half10),
				new PointF(flayout.getWidth() / 2 - half10, flayout.getHeight() / 3 - full20),
				new PointF(full20, flayout.getHeight() / 3 - full20), new PointF(full20, half10) };
		layout3 = new ShapePolygon(ct, point3,flayout.getWidth() / 2,
				flayout.getHeight() / 3 );

		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,
				flayout.getHeight() / 3 ));

		flayout.addView(layout3);
		// Multiplying before dividing keeps the bottom row's start rounded only once.
		layout3.setXY(0,flayout.getHeight()*2 / 3);
		
		// Load layout5

		PointF[] point5 = new PointF[]
		{ new PointF(half10, half10), new PointF(flayout.getWidth() / 2 - full20, half10),
				new PointF(flayout.getWidth() / 2 - full20, flayout.getHeight() / 3 - full20),
				new PointF(half10, flayout.getHeight() / 3 - full20), new PointF(half10, half10) };
		layout5 = new ShapePolygon(ct, point5, flayout.getWidth()/2 ,
				flayout.getHeight() / 3);

		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth()/2,
				flayout.getHeight() / 3));

		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth()/2, flayout.getHeight()*2/3);
		
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	
	
	
	/**
	 * 
	 * layout 29
	 * 
	 * -------------- 
	 * 1    2    3     
	 * 
	 * --------------
	 * 4    5    3     
	 * 
	 *
	 */
	public static void loadLayout29()
	{

		// Same preconditions as loadLayout26.
		flayout.setBackgroundColor(0xffffffff);
		// Load layout1
		PointF[] point1 = new PointF[]
		{ new PointF(full20, full20), new PointF(flayout.getWidth() / 3 - half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2 - half10),
				new PointF(full20, flayout.getHeight() / 2 - half10), new PointF(full20, full20) };

		layout1 = new ShapePolygon(ct, point1, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout1);

		PointF[] point4 = new PointF[]
		{ new PointF(full20, half10), new PointF(flayout.getWidth() / 3 - half10, half10),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2 - full20),
				new PointF(full20, flayout.getHeight() / 2 - full20), new PointF(full20, half10) };
		layout4 = new ShapePolygon(ct, point4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout4);

		// Cell4 is below cell1 in the left column.
		layout4.setXY(0, flayout.getHeight() / 2);
		
		
		PointF[] point2 = new PointF[]
		{ new PointF(half10, full20), new PointF(flayout.getWidth() / 3 - half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2 - half10),
				new PointF(half10, flayout.getHeight() / 2 - half10), new PointF(half10, full20) };
		layout2 = new ShapePolygon(ct, point2, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		
		flayout.addView(layout2);

		layout2.setXY(flayout.getWidth() / 3, 0);
		
		// Load layout5

		
		
		PointF[] point5 = new PointF[]
		{ new PointF(half10, half10), new PointF(flayout.getWidth() / 3 - half10, half10),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2 - full20),
				new PointF(half10, flayout.getHeight() / 2 - full20), new PointF(half10, half10) };
		// Cell5's right edge borders cell3, so it uses half10, unlike the outer cells.
		layout5 = new ShapePolygon(ct, point5, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth() / 3, flayout.getHeight() / 2);
		
				
		// Load layout3

		PointF[] point3 = new PointF[]
		{ new PointF(half10, full20), new PointF(flayout.getWidth() / 3 - full20, full20),
				new PointF(flayout.getWidth() / 3 - full20, flayout.getHeight() - full20),
				new PointF(half10, flayout.getHeight() - full20), new PointF(half10, full20) };
		// Cell3 fills the full height of the right column. Its top, right and bottom sides are
		// frame edges.
		layout3 = new ShapePolygon(ct, point3, flayout.getWidth() / 3,
				flayout.getHeight());

		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));

		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() * 2/3,0);
		
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

	}
	
	
	/**
	 * 
	 * 
	 * layout 30
	 * 	-------------
	 *	   1	2	 3 
	 *	-------------
	 *	
	 *   1	4	 5
	 *  ------------
	 * 
	 * 
	 * 
	 */
	public static void loadLayout30()
	{

		// Same preconditions as loadLayout26.
		flayout.setBackgroundColor(0xffffffff);
		// Load layout1
		PointF[] point1 = new PointF[]
		{ new PointF(full20, full20), new PointF(flayout.getWidth() / 3 - half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() - full20),
				new PointF(full20, flayout.getHeight() - full20), new PointF(full20, full20) };

		// Cell1 fills the full height of the left column. The other four cells share the middle
		// and right columns, split at h/2.
		layout1 = new ShapePolygon(ct, point1, flayout.getWidth() / 3,
				flayout.getHeight());

		layout1.setWillNotDraw(false);
		layout1.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight()));
		flayout.addView(layout1);

		PointF[] point2 = new PointF[]
		{ new PointF(half10, full20), new PointF(flayout.getWidth() / 3 - half10, full20),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2 - half10),
				new PointF(half10, flayout.getHeight() / 2 - half10), new PointF(half10, full20) };
		layout2 = new ShapePolygon(ct, point2, flayout.getWidth() / 3,
				flayout.getHeight() / 2);
		layout2.setWillNotDraw(false);
		layout2.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));
		flayout.addView(layout2);

		layout2.setXY(flayout.getWidth() / 3, 0);
		
		PointF[] point4 = new PointF[]
		{ new PointF(half10, half10), new PointF(flayout.getWidth() / 3 - half10, half10),
				new PointF(flayout.getWidth() / 3 - half10, flayout.getHeight() / 2 - full20),
				new PointF(half10, flayout.getHeight() / 2 - full20), new PointF(half10, half10) };
		layout4 = new ShapePolygon(ct, point4, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout4.setWillNotDraw(false);
		layout4.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout4);
		// Cell4 is below cell2 in the middle column, so neither of its vertical sides touches the
		// frame.
		layout4.setXY(flayout.getWidth() / 3, flayout.getHeight() / 2);
		
		// Load layout3

		PointF[] point3 = new PointF[]
		{ new PointF(half10, full20), new PointF(flayout.getWidth() / 3 - full20, full20),
				new PointF(flayout.getWidth() / 3 - full20, flayout.getHeight() / 2 - half10),
				new PointF(half10, flayout.getHeight() / 2 - half10), new PointF(half10, full20) };
		layout3 = new ShapePolygon(ct, point3, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout3.setWillNotDraw(false);
		layout3.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout3);
		layout3.setXY(flayout.getWidth() * 2/3,0);
		
		PointF[] point5 = new PointF[]
		{ new PointF(half10, half10), new PointF(flayout.getWidth() / 3 - full20, half10),
				new PointF(flayout.getWidth() / 3 - full20, flayout.getHeight() / 2 - full20),
				new PointF(half10, flayout.getHeight() / 2 - full20), new PointF(half10, half10) };
		layout5 = new ShapePolygon(ct, point5, flayout.getWidth() / 3,
				flayout.getHeight() / 2);

		layout5.setWillNotDraw(false);
		layout5.setLayoutParams(new RelativeLayout.LayoutParams(flayout.getWidth() / 3,
				flayout.getHeight() / 2));

		flayout.addView(layout5);
		layout5.setXY(flayout.getWidth() * 2/3, flayout.getHeight()/2);
		
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB)
		{
			layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			layout5.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
	

}
