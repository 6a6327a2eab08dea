package com.brasaza.picsgridcollagemaker;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RelativeLayout;
import com.brasaza.picsgridcollagemaker.touch.PhotoView;

/**
 * Every field is static, so one set of shape views exists per process. Each loadLayoutNN call
 * builds two to four ShapePolygon children from the current size of flayout.
 */
public class PicsGridActivity extends FragmentActivity implements PhotoView.OnPhotoListener {

	/**
	 * flayout and ct must be set before any loadLayoutNN runs. Every size below comes from
	 * flayout.getWidth() and getHeight(), which are 0 until flayout has been laid out, and then
	 * every shape gets zero size and negative points.
	 */
	private static RelativeLayout flayout ;		// Main LayoutGrid

	/**
	 * full20 is 10 and half10 is 5. half10/2 is 2 under integer division, so full20 + half10 +
	 * half10/2 is 17 and half10 + half10/2 is 7. These insets leave the gaps between neighbouring
	 * shapes.
	 */
	private static int full20 = 10;
	private static int half10 = full20 / 2;


	private static ShapePolygon layout1;
	private static ShapePolygon layout2;
	private static ShapePolygon layout3;
	private static ShapePolygon layout4;
	public static Context ct ;

	 /**
	  * Left and right halves split by a slanted cut, plus a triangle in the lower half. For a
	  * 600x800 flayout, layout3's right edge runs from (295,393) down to (10,783), and layout4's
	  * left edge runs from (290,783) up to (5,393) in its own space.
	  */
	 public static void loadLayout43() {
			flayout.setBackgroundColor(Color.WHITE);

			// Points are in the child's own space, bounded by the width and height passed with
			// them. The first point is repeated at the end, so each outline is closed.
			PointF points[] = { new PointF(half10, full20),
					new PointF((flayout.getWidth() / 2) - full20, full20),
					new PointF((flayout.getWidth() / 2) - full20,
							flayout.getHeight() - full20 - half10 -half10/2),
					new PointF(half10,
							(flayout.getHeight() / 2) - half10 - (half10/2)),
					new PointF(half10, full20) };

			layout4 = new ShapePolygon(ct, points,
					(flayout.getWidth() / 2),
					(flayout.getHeight()));
			// Clears the no-draw flag so onDraw runs for this view.
			layout4.setWillNotDraw(false);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
					(flayout.getWidth() / 2),
					(flayout.getHeight()));
			layout4.setLayoutParams(lp);

			// Children are appended, not replaced. Anything already in flayout stays underneath.
			// Later children are drawn over earlier ones, and where bounds overlap they receive
			// touches first, so the addView order is part of the layout.
			flayout.addView(layout4);
			int sizeX1 = (flayout.getWidth() / 2);
			int sizeY1 = 0;
			layout4.setXY(sizeX1, sizeY1);

			// Triangle in the lower half: apex near the centre top, base 10 above the bottom. At
			// 600x800 its local points are (300,2), (583,390) and (17,390).
			PointF points2[] = {
					new PointF((flayout.getWidth() / 2),half10/2),
					new PointF(
							(flayout.getWidth() - full20 - half10 - half10/2),
							(flayout.getHeight() / 2) - full20),
					new PointF(full20 + half10 + (half10/2),
							(flayout.getHeight() / 2) - full20),
					new PointF((flayout.getWidth() / 2),half10/2) };

			layout2 = new ShapePolygon(ct, points2, (flayout.getWidth()),
					flayout.getHeight() / 2);
			layout2.setWillNotDraw(false);
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(
					(flayout.getWidth()),
					flayout.getHeight() / 2);
			layout2.setLayoutParams(lp2);
			flayout.addView(layout2);

			int sizeY2 = flayout.getHeight() / 2;
			layout2.setXY(0, sizeY2);

			PointF points3[] = { new PointF(full20, full20),
					new PointF((flayout.getWidth() / 2) - half10, full20),
					new PointF((flayout.getWidth() / 2) - half10,
							(flayout.getHeight() / 2) - half10 - half10/2),
					new PointF(full20,
							flayout.getHeight() - full20 - half10 - half10/2),
					new PointF(full20, full20) };

			layout3 = new ShapePolygon(ct, points3,
					(flayout.getWidth() / 2), flayout.getHeight());
			layout3.setWillNotDraw(false);
			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(
					(flayout.getWidth() / 2), flayout.getHeight());
			layout3.setLayoutParams(lp3);
			flayout.addView(layout3);

			int sizeX3 = 0;
			int sizeY3 = 0;
			layout3.setXY(sizeX3, sizeY3);

			// setLayerType exists only from API 11, so it is guarded. The software layer makes
			// these views draw through the software renderer.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}

		}

		/**
		 * Top and bottom quadrilaterals with a slanted inner edge, and a left triangle pointing
		 * into the centre. At 600x800, layout1 is (17,10), (590,10), (590,395), (302,395), and
		 * layout3 is (10,17), (293,400), (10,783).
		 */
		public static void loadLayout44() {
			flayout.setBackgroundColor(Color.WHITE);
			PointF points1[] = {
					new PointF(full20 + half10 + half10/2, full20), 
					new PointF(flayout.getWidth() - full20, full20),			
					new PointF(flayout.getWidth() - full20, (flayout.getHeight() / 2) - half10), 
					new PointF((flayout.getWidth() / 2) + half10/2, (flayout.getHeight() / 2) - half10),
					new PointF(full20 + half10 + half10/2, full20), 
					};
			layout1  = new ShapePolygon(ct, points1, flayout.getWidth(), flayout.getHeight() / 2);
			layout1.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2);	
			layout1.setLayoutParams(lp1);
			
			flayout.addView(layout1);
			

			// The lower piece's top edge sits at y=5 locally, while layout1's bottom edge is at
			// h/2-5. That keeps a 10 pixel band between them along the horizontal seam.
			PointF points2[] = {
					new PointF((flayout.getWidth() / 2) + half10/2, half10), 
					new PointF(flayout.getWidth() - full20, half10), 
					new PointF(flayout.getWidth() - full20, (flayout.getHeight() / 2) - full20), 
					new PointF(full20 + half10 + half10/2, (flayout.getHeight() / 2) - full20),
					new PointF((flayout.getWidth() / 2) + half10/2, half10) 
					};
			
			layout2  = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight() / 2);
			layout2.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2);	
			layout2.setLayoutParams(lp2);
			flayout.addView(layout2);
			
			int sizeX2 = 0;
			int sizeY2 = flayout.getHeight() / 2;
			
			layout2.setXY(sizeX2, sizeY2);
			
			PointF points3[] = {
					new PointF(full20, full20 + half10 + half10/2), 
					new PointF((flayout.getWidth() / 2) - half10 - half10/2,(flayout.getHeight() / 2)),
					new PointF(full20,flayout.getHeight() - full20 - half10 - half10/2),
					new PointF(full20, full20 + half10 + half10/2) };
			layout3  = new ShapePolygon(ct, points3, flayout.getWidth() / 2, flayout.getHeight());
			layout3.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight());	
			layout3.setLayoutParams(lp3);
			flayout.addView(layout3);
			
			int sizeX3 = 0;
			int sizeY3 = 0;
			
			layout3.setXY(sizeX3, sizeY3);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			    layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		}

		/**
		 * Three triangles over the full height. The middle one points down and spans the whole
		 * width. The two half-width ones fill the left and right corners and are added before and
		 * after it, which sets their stacking.
		 */
		public static void loadLayout45() {
			flayout.setBackgroundColor(Color.WHITE);
			PointF points1[] = {
					new PointF(full20, full20 + half10 + half10/2), 
					new PointF((flayout.getWidth() / 2) - half10 - half10/2,flayout.getHeight() - full20),
					new PointF(full20,flayout.getHeight() - full20),
					new PointF(full20, full20 + half10 + half10/2) };
			layout1  = new ShapePolygon(ct, points1, flayout.getWidth() / 2, flayout.getHeight());
			layout1.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight());	
			layout1.setLayoutParams(lp1);
			flayout.addView(layout1);
			
			// This view is the full size of flayout at offset 0, so it overlaps both halves.
			// layout3, added after it, sits above it on the right.
			PointF points2[] = {
					new PointF(full20 + half10 + half10/2, full20), 
					new PointF(flayout.getWidth() - full20 - half10 - half10/2, full20),			
					new PointF((flayout.getWidth() / 2),flayout.getHeight() - full20 - half10 - half10/2),	
					new PointF(full20 + half10 + half10/2, full20) };
			layout2  = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight());
			layout2.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight());	
			layout2.setLayoutParams(lp2);
			flayout.addView(layout2);
			
			int sizeX2 = 0;
			int sizeY2 = 0;
			layout2.setXY(sizeX2, sizeY2);
			
			PointF points3[] = {
					new PointF((flayout.getWidth() / 2) - full20, full20 + half10 + half10/2),
					new PointF((flayout.getWidth() / 2) - full20, flayout.getHeight() - full20),			
					new PointF(half10 + half10/2,flayout.getHeight() - full20),
					new PointF((flayout.getWidth() / 2) - full20, full20 + half10 + half10/2) };
			
			layout3  = new ShapePolygon(ct, points3, flayout.getWidth() / 2, flayout.getHeight());
			layout3.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight());	
			layout3.setLayoutParams(lp3);
			flayout.addView(layout3);
			
			int sizeX3 = (flayout.getWidth() / 2);
			int sizeY3 = 0;
			
			layout3.setXY(sizeX3, sizeY3);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			    layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		}
		
		/**
		 * Two right-angled triangles in the top-left and lower-left, with a full-size triangle
		 * pointing left from the right edge between them.
		 */
		public static void loadLayout46() {
			flayout.setBackgroundColor(Color.WHITE);
			PointF points1[] = {
					new PointF(full20 , full20 ), 
					new PointF(flayout.getWidth() - full20 - half10 - half10/2, full20),			
					new PointF(full20,(flayout.getHeight() / 2)  - half10 - half10/2),	
					new PointF(full20, full20 ) };
			layout1  = new ShapePolygon(ct, points1, flayout.getWidth(), flayout.getHeight() / 2);
			layout1.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2);	
			layout1.setLayoutParams(lp1);
			flayout.addView(layout1);
			
			PointF points2[] = {
					new PointF(full20 + half10 + half10/2, (flayout.getHeight() / 2) ), 				
					new PointF(flayout.getWidth() - full20,full20 + half10 + half10/2),
					new PointF(flayout.getWidth() - full20, flayout.getHeight() - full20 - half10 - half10/2),			
					new PointF(full20 + half10 + half10/2,(flayout.getHeight() / 2)) };
			layout2  = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight());
			layout2.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight());	
			layout2.setLayoutParams(lp2);
			flayout.addView(layout2);
			
			int sizeX2 = 0;
			int sizeY2 = 0;
			layout2.setXY(sizeX2, sizeY2);
			
			// Placed at h/2. Its top point is 7 from the view's top, so its tip starts just below
			// the centre line.
			PointF points3[] = {
					new PointF(full20, half10 + half10/2), 
					new PointF(flayout.getWidth() - full20 - half10 - half10/2, (flayout.getHeight() / 2) - full20),		
					new PointF(full20, (flayout.getHeight() / 2) - full20),
					new PointF(full20, half10 + half10/2) };
			layout3  = new ShapePolygon(ct, points3, flayout.getWidth(), flayout.getHeight() / 2);
			layout3.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2);	
			layout3.setLayoutParams(lp3);
			flayout.addView(layout3);
			
			int sizeX3 = 0;
			int sizeY3 = flayout.getHeight() / 2;
			
			layout3.setXY(sizeX3, sizeY3);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			    layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		}
		
		/**
		 * Left and right halves with a notch cut into the facing edges, and a diamond in the
		 * middle.
		 */
		public static void loadLayout47() {
			flayout.setBackgroundColor(Color.WHITE);
			PointF points1[] = {
					new PointF(full20, full20), 
					new PointF((flayout.getWidth() / 2) - half10, full20),
					new PointF((flayout.getWidth() / 2) - half10,flayout.getHeight() / 4 - half10 / 2),
					new PointF(flayout.getWidth() / 4 - half10 - half10/2,flayout.getHeight() / 2),
					new PointF((flayout.getWidth() / 2) - half10,flayout.getHeight() * 3 / 4 +  half10 / 2),
					new PointF((flayout.getWidth() / 2) - half10,flayout.getHeight() - full20),
					new PointF(full20 ,flayout.getHeight() - full20),
					new PointF(full20, full20) };
			layout1  = new ShapePolygon(ct, points1, flayout.getWidth() / 2, flayout.getHeight());
			layout1.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight());	
			layout1.setLayoutParams(lp1);
			flayout.addView(layout1);
			
			// Mirror of points1 for the right half: the notch points left at local x = w/4 + 7.
			PointF points2[] = {
					new PointF(half10, full20), 
					new PointF((flayout.getWidth() / 2) - full20, full20),
					new PointF((flayout.getWidth() / 2) - full20,flayout.getHeight() - full20),
					new PointF(half10, flayout.getHeight() - full20),
					new PointF(half10,flayout.getHeight() * 3 / 4 +  half10 / 2),
					new PointF(flayout.getWidth() / 4 + half10 + half10 / 2,flayout.getHeight() / 2),
					new PointF(half10,flayout.getHeight() / 4 - half10 / 2),
					new PointF(half10, full20) };
			layout2  = new ShapePolygon(ct, points2, flayout.getWidth() / 2, flayout.getHeight());
			layout2.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight());	
			layout2.setLayoutParams(lp2);
			flayout.addView(layout2);
			
			int sizeX2 = flayout.getWidth() / 2;
			int sizeY2 = 0;
			layout2.setXY(sizeX2, sizeY2);
			
			// Diamond in a w/2 by h/2 view offset to (w/4, h/4). At 600x800 its corners in flayout
			// space are (300,207), (443,400), (300,593) and (157,400). The notches reach x=143 and
			// x=457, leaving 14 pixels on each side.
			PointF points3[] = {
					new PointF(flayout.getWidth() / 4, half10 + half10 /2),
					new PointF(flayout.getWidth() / 2 - half10 - half10/2, flayout.getHeight() / 4),
					new PointF(flayout.getWidth() / 4,flayout.getHeight() / 2 - half10 - half10/2),
					new PointF(half10 + half10 /2, flayout.getHeight() / 4),
					new PointF(flayout.getWidth() / 4,half10 + half10 /2) };
			layout3  = new ShapePolygon(ct, points3, flayout.getWidth() / 2, flayout.getHeight() / 2);
			layout3.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight() / 2);	
			layout3.setLayoutParams(lp3);
			// Added last so the diamond is drawn above both halves and gets first touch where
			// their bounds overlap.
			flayout.addView(layout3);
			
			int sizeX3 = flayout.getWidth() / 4;
			int sizeY3 = flayout.getHeight() / 4;
			layout3.setXY(sizeX3, sizeY3);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			    layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		}
		
		/**
		 * Two triangles filling the whole area, split along the diagonal from top-right to
		 * bottom-left. Both views are full size, and layout2 is stacked over layout1.
		 */
		public static void loadLayout48() {
			flayout.setBackgroundColor(Color.WHITE);
			PointF points1[] = {
					new PointF(full20, full20), 
					new PointF(flayout.getWidth() - full20 - half10 - half10/2, full20),		
					new PointF(full20,flayout.getHeight() - half10 - full20 - half10/2),
					new PointF(full20, full20) };
			layout1  = new ShapePolygon(ct, points1, flayout.getWidth(), flayout.getHeight());
			layout1.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight());	
			layout1.setLayoutParams(lp1);
			flayout.addView(layout1);
			
			// Each corner is pulled 17 in from the diagonal, where the other triangle uses 10.
			// That leaves a gap along the cut.
			PointF points2[] = {				
					new PointF(flayout.getWidth() - full20, half10 + full20 + half10/2), 
					new PointF(flayout.getWidth() - full20, flayout.getHeight() - full20),		
					new PointF(full20 + half10 + half10/2 ,flayout.getHeight() - full20),
					new PointF(flayout.getWidth() - full20 , half10 + full20 + half10/2) };
			layout2  = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight());
			layout2.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight());	
			layout2.setLayoutParams(lp2);
			flayout.addView(layout2);
			
			int sizeX1 = 0;
			int sizeY1 = 0;
			layout2.setXY(sizeX1, sizeY1);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			    layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
				
		}
		
		/**
		 * Same split as loadLayout48 along the other diagonal, from top-left to bottom-right.
		 */
		public static void loadLayout49() {
			flayout.setBackgroundColor(Color.WHITE);
			PointF points1[] = {
					new PointF(full20 + half10 + half10/2 , full20),		
					new PointF(flayout.getWidth() - full20 , full20),
					new PointF(flayout.getWidth() - full20 , flayout.getHeight() - full20 - half10 - half10/2),
					new PointF(full20 + half10 + half10/2 , full20) };
			layout1  = new ShapePolygon(ct, points1, flayout.getWidth(), flayout.getHeight());
			layout1.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight());	
			layout1.setLayoutParams(lp1);
			flayout.addView(layout1);
			
			PointF points2[] = {	
					new PointF(full20, half10 + full20 + half10/2), 
					new PointF(flayout.getWidth() - full20- half10 - half10/2, flayout.getHeight() - full20),		
					new PointF(full20,flayout.getHeight() - full20),
					new PointF(full20, half10 + full20 + half10/2) };
			layout2  = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight());
			layout2.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight());	
			layout2.setLayoutParams(lp2);
			flayout.addView(layout2);
			
			int sizeX1 = 0;
			int sizeY1 = 0;
			layout2.setXY(sizeX1, sizeY1);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			    layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
				
		}
		
		/**
		 * Top triangle pointing down to just above the centre, a left triangle pointing to the
		 * centre, and a full-size triangle in the lower right.
		 */
		public static void loadLayout50() {
			flayout.setBackgroundColor(Color.WHITE);
			PointF points1[] = {
					new PointF(full20 + half10 + half10/2 , full20),		
					new PointF(flayout.getWidth() - full20 - half10 - half10/2 , full20),
					new PointF(flayout.getWidth()/2,  (flayout.getHeight() / 2)  - half10 - half10/2),
					new PointF(full20 + half10 + half10/2 , full20) };
			layout1  = new ShapePolygon(ct, points1, flayout.getWidth(), flayout.getHeight() / 2);
			layout1.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2);	
			layout1.setLayoutParams(lp1);
			flayout.addView(layout1);
			
			PointF points2[] = {		 				
					new PointF(flayout.getWidth() - full20, half10 + full20 + half10/2), 
					new PointF(flayout.getWidth() - full20, flayout.getHeight() - full20),		
					new PointF(full20 + half10 + half10/2 ,flayout.getHeight() - full20),
					new PointF(flayout.getWidth() - full20 , half10 + full20 + half10/2) };
			layout2  = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight());
			layout2.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight());	
			layout2.setLayoutParams(lp2);
			flayout.addView(layout2);
			
			int sizeX2 = 0;
			int sizeY2 = 0;
			layout2.setXY(sizeX2, sizeY2);
			
			// Its tip is at (w/2 - 7, h/2), 7 short of the centre line, while layout1's tip stops
			// 7 above h/2.
			PointF points3[] = {
					new PointF(full20, full20 + half10 + half10/2),		
					new PointF((flayout.getWidth() / 2) - half10 - half10/2 ,(flayout.getHeight() / 2)),
					new PointF(full20, flayout.getHeight() - full20 - half10 - half10/2),
					new PointF(full20, full20 + half10 + half10/2) };
			layout3  = new ShapePolygon(ct, points3, flayout.getWidth() / 2, flayout.getHeight());
			layout3.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight());	
			layout3.setLayoutParams(lp3);
			flayout.addView(layout3);
			
			int sizeX3 = 0;
			int sizeY3 = 0;			
			layout3.setXY(sizeX3, sizeY3);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			    layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				layout3.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}
		}
		
		/**
		 * Top and right triangles pointing at the centre, plus a full-size triangle in the lower
		 * left. Because layout2 is added last, it is drawn above the other two.
		 */
		public static void loadLayout51() {
			flayout.setBackgroundColor(Color.WHITE);
			
			PointF points1[] = {
					new PointF(full20 + half10 + half10/2, full20), 
					new PointF(flayout.getWidth() - full20 - half10 - half10/2, full20),	
					new PointF((flayout.getWidth() / 2),(flayout.getHeight() / 2)  - half10  - half10/2),
					new PointF(full20 + half10 + half10/2, full20) };
			layout1 = new ShapePolygon(ct, points1, flayout.getWidth(), flayout.getHeight() / 2);
			layout1.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp1 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight() / 2);	
			layout1.setLayoutParams(lp1);
			
			flayout.addView(layout1);
			
			// Local x runs from 7 to w/2 - 10, and the view is offset by w/2. Its tip therefore
			// sits 7 right of the centre line, and its right edge sits 10 from the right edge.
			PointF points4[] = {
					new PointF(half10 + half10/2, (flayout.getHeight() / 2)), 
					new PointF((flayout.getWidth() / 2) - full20, full20 + half10 + half10/2),	
					new PointF((flayout.getWidth() / 2) - full20, flayout.getHeight() - full20 - half10 - half10/2),
					new PointF(half10 + half10/2, (flayout.getHeight() / 2)) };
			layout4 = new ShapePolygon(ct, points4, flayout.getWidth() / 2, flayout.getHeight());
			layout4.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp4 = new RelativeLayout.LayoutParams(flayout.getWidth() / 2, flayout.getHeight());	
			layout4.setLayoutParams(lp4);
			
			flayout.addView(layout4);
			int sizeX4 = flayout.getWidth() / 2;
			int sizeY4 = 0;
			layout4.setXY(sizeX4, sizeY4);
			
			PointF points2[] = {
					new PointF(full20, half10 + full20 + half10/2), 
					new PointF(flayout.getWidth() - full20 - half10 - half10/2, flayout.getHeight() - full20),
					new PointF(full20, flayout.getHeight() - full20),
					new PointF(full20, half10 + full20 + half10/2) };
			layout2 = new ShapePolygon(ct, points2, flayout.getWidth(), flayout.getHeight());
			layout2.setWillNotDraw(false);
			
			RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(flayout.getWidth(), flayout.getHeight());		
			layout2.setLayoutParams(lp2);
			
			flayout.addView(layout2);
			int sizeX2 = 0;
			int sizeY2 = 0;
			layout2.setXY(sizeX2, sizeY2);
			
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			    layout1.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			    layout2.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				layout4.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			}			
		}		

}
