package com.brasaza.picsgridcollagemaker;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import com.brasaza.picsgridcollagemaker.touch.PhotoView;

/** Collage screen. Holds static fields for the collage's shared context, layout container and
 * four polygon cells, and static methods that build grid layouts by placing polygon views in
 * the container.
 */
public class PicsGridActivity extends FragmentActivity implements PhotoView.OnPhotoListener {
	/**
	 * Shared by all loadLayout methods and passed to every ShapePolygon they create, so it must be
	 * set before any of them runs.
	 */
	public static Context ct;
	/**
	 * full20 (10) is the inset on the container's outer edges and half10 (5) the inset on each
	 * side of an edge two cells share, so neighbouring cells leave 5 + 5 = 10 px between them, the
	 * same as the outer margin.
	 */
	private static int full20 = 10,half10=full20/2;
	/**
	 * Every size and point comes from getWidth()/getHeight(), so the container must already be
	 * laid out; before layout both return 0 and the cells get zero size with negative points.
	 */
	private static RelativeLayout flayout;
	/**
	 * Each loadLayout call replaces these references. The three-cell layouts (7, 9, 10) never
	 * assign layout4, so it keeps whatever an earlier call put there.
	 */
	private static ShapePolygon layout1,layout2,layout3,layout4;
	
	/**
	 * Layout 7: one full-width cell over the top half and two half-width cells side by side below
	 * it. Views are only added here, so whatever flayout already holds stays in it.
	 */
	public static void loadLayout7(){
		
	  	flayout.setBackgroundColor(Color.WHITE);
	   	
	   	//1
	   	  PointF[] points1 = {	new PointF(full20,full20),
	   	  		new PointF(flayout.getWidth()-full20,full20),
	   	  		new PointF(flayout.getWidth()-full20,flayout.getHeight()/2-half10),
	   	  		new PointF(full20,flayout.getHeight()/2-half10),
	   	  		new PointF(full20,full20)
	   		} ;
	     
	   	  // Points are local to this cell's own view, not the container, and the fifth point
	   	  // repeats the first to close the outline. With a 600x800 container the view is 600x400
	   	  // and the polygon spans x 10..590, y 10..395.
	   	  layout1 = new ShapePolygon(ct, points1,flayout.getWidth(),flayout.getHeight()/2);
	  		 
	  		// Clears the will-not-draw flag so the view's onDraw runs and the polygon is drawn.
	  		layout1.setWillNotDraw(false);
	  		LayoutParams params1 = new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/2);
	  		layout1.setLayoutParams(params1);
	  		// This cell gets no setXY, so it stays at the container's top-left corner.
	  		flayout.addView(layout1);		   	
	   	//2
	   	  PointF[] points2 = {	new PointF(full20,half10),
		   	  		new PointF(flayout.getWidth()/2-half10,half10),
		   	  		new PointF(flayout.getWidth()/2-half10,flayout.getHeight()/2-full20),
		   	  		new PointF(full20,flayout.getHeight()/2-full20),
		   	  		new PointF(full20,half10)
		   		} ;	     
		   	  layout2 = new ShapePolygon(ct, points2,flayout.getWidth()/2,flayout.getHeight()/2);
		  		 
		  		layout2.setWillNotDraw(false);
		  		LayoutParams params2 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		  		layout2.setLayoutParams(params2);
		  		flayout.addView(layout2);
		  		// The view is shifted only after it is added to the container. Its points stay
		  		// local, so inside the view its top inset is half10, next to the shared edge
		  		// above.
		  		layout2.setXY(0, flayout.getHeight()/2);
		   	
		   //3
		   	  PointF[] points3 = {	new PointF(half10,half10),
			   	  		new PointF(flayout.getWidth()/2-full20,half10),
			   	  		new PointF(flayout.getWidth()/2-full20,flayout.getHeight()/2-full20),
			   	  		new PointF(half10,flayout.getHeight()/2-full20),
			   	  		new PointF(half10,half10)
			   		} ;	     
			   	  layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/2,flayout.getHeight()/2);
			  		 
			  		layout3.setWillNotDraw(false);
			  		LayoutParams params3 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
			  		layout3.setLayoutParams(params3);
			  		flayout.addView(layout3);
			  		layout3.setXY(flayout.getWidth()/2,flayout.getHeight()/2);
			  	

	  	 // setLayerType only exists from API 11, hence the guard. Only layout1..layout3 get a
	  	 // software layer; layout4 is not touched in this layout.
	  	 if (Build.VERSION.SDK_INT >= 11) {layout1.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);	layout2.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null); layout3.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);}
	  }

	/**
	 * Layout 8: a 2x2 grid. Views are added in the order 1, 4, 2, 3, so cell 4 (top-right) sits
	 * before cells 2 and 3 in the container's child order.
	 */
	public static void loadLayout8(){
		
		  	flayout.setBackgroundColor(Color.WHITE);
		   	
		   	//1
		   	  PointF[] points1 = {	new PointF(full20,full20),
		   	  		new PointF(flayout.getWidth()/2-half10,full20),
		   	  		new PointF(flayout.getWidth()/2-half10,flayout.getHeight()/2-half10),
		   	  		new PointF(full20,flayout.getHeight()/2-half10),
		   	  		new PointF(full20,full20)
		   		} ;
		     
		   	  layout1 = new ShapePolygon(ct, points1,flayout.getWidth()/2,flayout.getHeight()/2);
		  		 
		  		layout1.setWillNotDraw(false);
		  		LayoutParams params1 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
		  		layout1.setLayoutParams(params1);
		  		flayout.addView(layout1);		   	
		  		
		    //4
			   	  PointF[] points4 = {	new PointF(half10,full20),
				   	  		new PointF(flayout.getWidth()/2-full20,full20),
				   	  		new PointF(flayout.getWidth()/2-full20,flayout.getHeight()/2-half10),
				   	  		new PointF(half10,flayout.getHeight()/2-half10),
				   	  		new PointF(half10,full20)
				   		} ;	     
				   	  layout4 = new ShapePolygon(ct, points4,flayout.getWidth()/2,flayout.getHeight()/2);
				  		 
				  		layout4.setWillNotDraw(false);
				  		LayoutParams params4 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
				  		layout4.setLayoutParams(params4);
				  		flayout.addView(layout4);
				  		// The right-hand cells use half10 on the left and full20 on the right, so
				  		// the inset is wide on the container's outer edge and narrow on the shared
				  		// middle edge.
				  		layout4.setXY(flayout.getWidth()/2,0);     	   	
		   	
		   	//2
		   	  PointF[] points2 = {	new PointF(full20,half10),
			   	  		new PointF(flayout.getWidth()/2-half10,half10),
			   	  		new PointF(flayout.getWidth()/2-half10,flayout.getHeight()/2-full20),
			   	  		new PointF(full20,flayout.getHeight()/2-full20),
			   	  		new PointF(full20,half10)
			   		} ;	     
			   	  layout2 = new ShapePolygon(ct, points2,flayout.getWidth()/2,flayout.getHeight()/2);
			  		 
			  		layout2.setWillNotDraw(false);
			  		LayoutParams params2 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
			  		layout2.setLayoutParams(params2);
			  		flayout.addView(layout2);
			  		layout2.setXY(0, flayout.getHeight()/2);
			   	
			   //3
			   	  PointF[] points3 = {	new PointF(half10,half10),
				   	  		new PointF(flayout.getWidth()/2-full20,half10),
				   	  		new PointF(flayout.getWidth()/2-full20,flayout.getHeight()/2-full20),
				   	  		new PointF(half10,flayout.getHeight()/2-full20),
				   	  		new PointF(half10,half10)
				   		} ;	     
				   	  layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/2,flayout.getHeight()/2);
				  		 
				  		layout3.setWillNotDraw(false);
				  		LayoutParams params3 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/2);
				  		layout3.setLayoutParams(params3);
				  		flayout.addView(layout3);
				  		layout3.setXY(flayout.getWidth()/2,flayout.getHeight()/2);
			
		  	 // This layout fills all four cells, so layout4 gets a software layer as well.
		  	 if (Build.VERSION.SDK_INT >= 11) {layout1.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);	layout2.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null); layout3.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);
		  	 layout4.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);
		  	 }
		  
		}

	/**
	 * Layout 9: three full-width rows, each a third of the height. With a height of 900, row 1
	 * covers y 10..295 and row 2 starts at absolute y 305, which leaves the 10 px gap.
	 */
	public static void loadLayout9(){
		
	  	flayout.setBackgroundColor(Color.WHITE);
	   	
	   	//1
	   	  PointF[] points1 = {	new PointF(full20,full20),
	   	  		new PointF(flayout.getWidth()-full20,full20),
	   	  		new PointF(flayout.getWidth()-full20,flayout.getHeight()/3-half10),
	   	  		new PointF(full20,flayout.getHeight()/3-half10),
	   	  		new PointF(full20,full20)
	   		} ;
	     
	   	  layout1 = new ShapePolygon(ct, points1,flayout.getWidth(),flayout.getHeight()/3);
	  		 
	  		layout1.setWillNotDraw(false);
	  		LayoutParams params1 = new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3);
	  		layout1.setLayoutParams(params1);
	  		flayout.addView(layout1);		   	
	   	//2
	   	  PointF[] points2 = {	new PointF(full20,half10),
		   	  		new PointF(flayout.getWidth()-full20,half10),
		   	  		new PointF(flayout.getWidth()-full20,flayout.getHeight()/3-half10),
		   	  		new PointF(full20,flayout.getHeight()/3-half10),
		   	  		new PointF(full20,half10)
		   		} ;	     
		   	  layout2 = new ShapePolygon(ct, points2,flayout.getWidth(),flayout.getHeight()/3);
		  		 
		  		layout2.setWillNotDraw(false);
		  		LayoutParams params2 = new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3);
		  		layout2.setLayoutParams(params2);
		  		flayout.addView(layout2);
		  		layout2.setXY(0, flayout.getHeight()/3);
		   	
		   //3
		   	  PointF[] points3 = {	new PointF(full20,half10),
			   	  		new PointF(flayout.getWidth()-full20,half10),
			   	  		new PointF(flayout.getWidth()-full20,flayout.getHeight()/3-full20),
			   	  		new PointF(full20,flayout.getHeight()/3-full20),

			   	  		new PointF(full20,half10)
			   		} ;	     
			   	  layout3 = new ShapePolygon(ct, points3,flayout.getWidth(),flayout.getHeight()/3);
			  		 
			  		layout3.setWillNotDraw(false);
			  		LayoutParams params3 = new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/3);
			  		layout3.setLayoutParams(params3);
			  		flayout.addView(layout3);
			  		// The product is taken before dividing. With a height of 1001, row 2 ends at
			  		// 333 + 333 = 666 while row 3 starts at 2002/3 = 667, so integer rounding can
			  		// shift edges by a pixel.
			  		layout3.setXY(0,flayout.getHeight()*2/3);
			
	  	 if (Build.VERSION.SDK_INT >= 11) {layout1.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);	layout2.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null); layout3.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);}
	  }
	
	/**
	 * Layout 10: three full-height columns, each a third of the width. Only the first column gets
	 * a full20 left inset and only the last a full20 right inset; the middle one uses half10 on
	 * both sides.
	 */
	public static void loadLayout10(){
		
	  	flayout.setBackgroundColor(Color.WHITE);
	   	
	   	//1
	   	  PointF[] points1 = {	new PointF(full20,full20),
	   	  		new PointF(flayout.getWidth()/3-half10,full20),
	   	  		new PointF(flayout.getWidth()/3-half10,flayout.getHeight()-full20),
	   	  		new PointF(full20,flayout.getHeight()-full20),
	   	  		new PointF(full20,full20)
	   		} ;
	     
	   	  layout1 = new ShapePolygon(ct, points1,flayout.getWidth()/3,flayout.getHeight());
	  		 
	  		layout1.setWillNotDraw(false);
	  		LayoutParams params1 = new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight());
	  		layout1.setLayoutParams(params1);
	  		flayout.addView(layout1);		   	
	   	//2
	   	  PointF[] points2 = {	new PointF(half10,full20),
		   	  		new PointF(flayout.getWidth()/3-half10,full20),
		   	  		new PointF(flayout.getWidth()/3-half10,flayout.getHeight()-full20),
		   	  		new PointF(half10,flayout.getHeight()-full20),
		   	  		new PointF(half10,full20)
		   		} ;	     
		   	  layout2 = new ShapePolygon(ct, points2,flayout.getWidth()/3,flayout.getHeight());
		  		 
		  		layout2.setWillNotDraw(false);
		  		LayoutParams params2 = new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight());
		  		layout2.setLayoutParams(params2);
		  		flayout.addView(layout2);
		  		layout2.setXY(flayout.getWidth()/3, 0);
		   	
		   //3
		   	  PointF[] points3 = {	new PointF(half10,full20),
			   	  		new PointF(flayout.getWidth()/3-full20,full20),
			   	  		new PointF(flayout.getWidth()/3-full20,flayout.getHeight()-full20),
			   	  		new PointF(half10,flayout.getHeight()-full20),
			   	  		new PointF(half10,full20)
			   		} ;	     
			   	  layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/3,flayout.getHeight());
			  		 
			  		layout3.setWillNotDraw(false);
			  		LayoutParams params3 = new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight());
			  		layout3.setLayoutParams(params3);
			  		flayout.addView(layout3);
			  		// Same integer rounding as for the rows in layout 9. For a width of 1000, the
			  		// columns start at 0, 333 and 666, and each is 333 wide.
			  		layout3.setXY(flayout.getWidth()*2/3,0);
			
	  	 if (Build.VERSION.SDK_INT >= 11) {layout1.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);	layout2.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null); layout3.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);}
	  }

	/**
	 * Layout 11: a full-height left half, with the right half split into three stacked cells
	 * (layout2 at the top, layout3 in the middle, layout4 at the bottom).
	 */
	public static void loadLayout11(){
		
	  	flayout.setBackgroundColor(Color.WHITE);
	   	
	   	//1
	   	  PointF[] points1 = {	new PointF(full20,full20),
	   	  		new PointF(flayout.getWidth()/2-half10,full20),
	   	  		new PointF(flayout.getWidth()/2-half10,flayout.getHeight()-full20),
	   	  		new PointF(full20,flayout.getHeight()-full20),
	   	  		new PointF(full20,full20)
	   		} ;
	     
	   	  layout1 = new ShapePolygon(ct, points1,flayout.getWidth()/2,flayout.getHeight());
	  		 
	  		layout1.setWillNotDraw(false);
	  		LayoutParams params1 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight());
	  		layout1.setLayoutParams(params1);
	  		flayout.addView(layout1);		   	
	   	//2
	   	  PointF[] points2 = {	new PointF(half10,full20),
		   	  		new PointF(flayout.getWidth()/2-full20,full20),
		   	  		new PointF(flayout.getWidth()/2-full20,flayout.getHeight()/3-half10),
		   	  		new PointF(half10,flayout.getHeight()/3-half10),
		   	  		new PointF(half10,full20)
		   		} ;	     
		   	  layout2 = new ShapePolygon(ct, points2,flayout.getWidth()/2,flayout.getHeight()/3);
		  		 
		  		layout2.setWillNotDraw(false);
		  		LayoutParams params2 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		  		layout2.setLayoutParams(params2);
		  		flayout.addView(layout2);
		  		layout2.setXY(flayout.getWidth()/2, 0);
		   	
		   //3
		   	  PointF[] points3 = {	new PointF(half10,half10),
			   	  		new PointF(flayout.getWidth()/2-full20,half10),
			   	  		new PointF(flayout.getWidth()/2-full20,flayout.getHeight()/3-half10),
			   	  		new PointF(half10,flayout.getHeight()/3-half10),
			   	  		new PointF(half10,half10)
			   		} ;	     
			   	  layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/2,flayout.getHeight()/3);
			  		 
			  		layout3.setWillNotDraw(false);
			  		LayoutParams params3 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
			  		layout3.setLayoutParams(params3);
			  		flayout.addView(layout3);
			  		// This middle cell has half10 insets at both top and bottom because it shares
			  		// an edge with a cell above and a cell below.
			  		layout3.setXY(flayout.getWidth()/2,flayout.getHeight()/3);
				//4
			   	  PointF[] points4 = {	new PointF(half10,half10),
				   	  		new PointF(flayout.getWidth()/2-full20,half10),
				   	  		new PointF(flayout.getWidth()/2-full20,flayout.getHeight()/3-full20),
				   	  		new PointF(half10,flayout.getHeight()/3-full20),
				   	  		new PointF(half10,half10)
				   		} ;	     
				   	  layout4 = new ShapePolygon(ct, points4,flayout.getWidth()/2,flayout.getHeight()/3);
				  		 
				  		layout4.setWillNotDraw(false);
				  		LayoutParams params4 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
				  		layout4.setLayoutParams(params4);
				  		flayout.addView(layout4);
				  		layout4.setXY(flayout.getWidth()/2,flayout.getHeight()*2/3);
		  	 // All four cells are filled here, so layout4 is included in the software-layer guard.
		  	 if (Build.VERSION.SDK_INT >= 11) {layout1.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);	layout2.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null); layout3.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);
		  	 layout4.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);}
	  }


	/**
	 * Layout 12 mirrors layout 11: three stacked cells on the left (1, 3, 4 from the top) and a
	 * full-height right half (layout2). Views are added in the order 1, 3, 4, 2.
	 */
	public static void loadLayout12(){
		
	  	flayout.setBackgroundColor(Color.WHITE);
	   	
	   	//1
	   	  PointF[] points1 = {	new PointF(full20,full20),
	   	  		new PointF(flayout.getWidth()/2-half10,full20),
	   	  		new PointF(flayout.getWidth()/2-half10,flayout.getHeight()/3-half10),
	   	  		new PointF(full20,flayout.getHeight()/3-half10),
	   	  		new PointF(full20,full20)
	   		} ;
	     
	   	  layout1 = new ShapePolygon(ct, points1,flayout.getWidth()/2,flayout.getHeight()/3);
	  		 
	  		layout1.setWillNotDraw(false);
	  		LayoutParams params1 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
	  		layout1.setLayoutParams(params1);
	  		flayout.addView(layout1);		   	
	   
	   //3
	   	  PointF[] points3 = {	new PointF(full20,half10),
		   	  		new PointF(flayout.getWidth()/2-half10,half10),
		   	  		new PointF(flayout.getWidth()/2-half10,flayout.getHeight()/3-half10),
		   	  		new PointF(full20,flayout.getHeight()/3-half10),
		   	  		new PointF(full20,half10)
		   		} ;	     
		   	  layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/2,flayout.getHeight()/3);
		  		 
		  		layout3.setWillNotDraw(false);
		  		LayoutParams params3 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
		  		layout3.setLayoutParams(params3);
		  		flayout.addView(layout3);
		  		// This middle cell uses half10 at the top and bottom because it shares edges with
		  		// cells 1 and 4.
		  		layout3.setXY(0,flayout.getHeight()/3);
		  		
		 //4
		   	  		PointF[] points4 = {	new PointF(full20,half10),
			   	  		new PointF(flayout.getWidth()/2-half10,half10),
			   	  		new PointF(flayout.getWidth()/2-half10,flayout.getHeight()/3-full20),
			   	  		new PointF(full20,flayout.getHeight()/3-full20),
			   	  		new PointF(full20,half10)
			   		} ;	     
			   	  layout4 = new ShapePolygon(ct, points4,flayout.getWidth()/2,flayout.getHeight()/3);
			  		 
			  		layout4.setWillNotDraw(false);
			  		LayoutParams params4 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight()/3);
			  		layout4.setLayoutParams(params4);
			  		flayout.addView(layout4);
			  		layout4.setXY(0,flayout.getHeight()*2/3);	
			  		
		//2
		   	  PointF[] points2 = {	new PointF(half10,full20),
			   	  		new PointF(flayout.getWidth()/2-full20,full20),
			   	  		new PointF(flayout.getWidth()/2-full20,flayout.getHeight()-full20),
			   	  		new PointF(half10,flayout.getHeight()-full20),
			   	  		new PointF(half10,full20)
			   		} ;	     
			   	  layout2 = new ShapePolygon(ct, points2,flayout.getWidth()/2,flayout.getHeight());
			  		 
			  		layout2.setWillNotDraw(false);
			  		LayoutParams params2 = new RelativeLayout.LayoutParams(flayout.getWidth()/2,flayout.getHeight());
			  		layout2.setLayoutParams(params2);
			  		flayout.addView(layout2);
			  		// The full-height right cell is added last, after the three left cells.
			  		layout2.setXY(flayout.getWidth()/2, 0);
		  		
					
	  	 if (Build.VERSION.SDK_INT >= 11) {layout1.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);	layout2.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null); layout3.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);
		  	 layout4.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);}
	  }

	/**
	 * Layout 13: a full-width top half, with the bottom half split into three equal columns
	 * (layout2, layout3, layout4 from the left).
	 */
	public static void loadLayout13(){
		
	  	flayout.setBackgroundColor(Color.WHITE);
	   	
	   	//1
	   	  PointF[] points1 = {	new PointF(full20,full20),
	   	  		new PointF(flayout.getWidth()-full20,full20),
	   	  		new PointF(flayout.getWidth()-full20,flayout.getHeight()/2-half10),
	   	  		new PointF(full20,flayout.getHeight()/2-half10),
	   	  		new PointF(full20,full20)
	   		} ;
	     
	   	  layout1 = new ShapePolygon(ct, points1,flayout.getWidth(),flayout.getHeight()/2);
	  		 
	  		layout1.setWillNotDraw(false);
	  		LayoutParams params1 = new RelativeLayout.LayoutParams(flayout.getWidth(),flayout.getHeight()/2);
	  		layout1.setLayoutParams(params1);
	  		flayout.addView(layout1);		   	
	   	//2
	   	  PointF[] points2 = {	new PointF(full20,half10),
		   	  		new PointF(flayout.getWidth()/3-half10,half10),
		   	  		new PointF(flayout.getWidth()/3-half10,flayout.getHeight()/2-full20),
		   	  		new PointF(full20,flayout.getHeight()/2-full20),
		   	  		new PointF(full20,half10)
		   		} ;	     
		   	  layout2 = new ShapePolygon(ct, points2,flayout.getWidth()/3,flayout.getHeight()/2);
		  		 
		  		layout2.setWillNotDraw(false);
		  		LayoutParams params2 = new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
		  		layout2.setLayoutParams(params2);
		  		flayout.addView(layout2);
		  		layout2.setXY(0,flayout.getHeight()/2);
		   	
		   //3
		   	  PointF[] points3 = {	new PointF(half10,half10),
			   	  		new PointF(flayout.getWidth()/3-half10,half10),
			   	  		new PointF(flayout.getWidth()/3-half10,flayout.getHeight()/2-full20),
			   	  		new PointF(half10,flayout.getHeight()/2-full20),
			   	  		new PointF(half10,half10)
			   		} ;	     
			   	  layout3 = new ShapePolygon(ct, points3,flayout.getWidth()/3,flayout.getHeight()/2);
			  		 
			  		layout3.setWillNotDraw(false);
			  		LayoutParams params3 = new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
			  		layout3.setLayoutParams(params3);
			  		flayout.addView(layout3);
			  		layout3.setXY(flayout.getWidth()/3,flayout.getHeight()/2);
			  		
					//4
			   	  PointF[] points4 = {	new PointF(half10,half10),
				   	  		new PointF(flayout.getWidth()/3-full20,half10),
				   	  		new PointF(flayout.getWidth()/3-full20,flayout.getHeight()/2-full20),
				   	  		new PointF(half10,flayout.getHeight()/2-full20),
				   	  		new PointF(half10,half10)
				   		} ;	     
				   	  layout4 = new ShapePolygon(ct, points4,flayout.getWidth()/3,flayout.getHeight()/2);
				  		 
				  		layout4.setWillNotDraw(false);
				  		LayoutParams params4 = new RelativeLayout.LayoutParams(flayout.getWidth()/3,flayout.getHeight()/2);
				  		layout4.setLayoutParams(params4);
				  		flayout.addView(layout4);
				  		// Uses the same getWidth()*2/3 rounding as layout 10. Its column has a
				  		// full20 right inset because it sits on the container's right edge.
				  		layout4.setXY(flayout.getWidth()*2/3,flayout.getHeight()/2);
			
	  	 if (Build.VERSION.SDK_INT >= 11) {layout1.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);	layout2.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null); layout3.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);
		  	 layout4.setLayerType(ShapePolygon.LAYER_TYPE_SOFTWARE, null);}
	  }

}
