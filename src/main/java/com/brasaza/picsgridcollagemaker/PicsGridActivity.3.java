package com.brasaza.picsgridcollagemaker;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import com.brasaza.picsgridcollagemaker.bitmap.BitmapLoader;
import com.brasaza.picsgridcollagemaker.bitmap.BitmapProcessing;
import com.brasaza.picsgridcollagemaker.touch.PhotoView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Random;

/**
 * Collage screen with six photo cells, five polygons and one circle. checkLayoutClick selects the
 * target cell. A photo from the camera or from storage goes through the crop screen, then lands in
 * that cell with a random color overlay.
 */
public class PicsGridActivity extends FragmentActivity implements PhotoView.OnPhotoListener{

	private static Paint paint;
	private AlertDialog alert;
	
	public ArrayList<String> filterList;
	private int checkLayoutClick;
	private static ShapePolygon layout1,layout2, layout3, layout4, layout5;
	private static ShapeCircle layout6;
	
	private static ArrayList<View> listImage;
	private static RelativeLayout flayout,imgtop,rlsave;
	
	private Bitmap bm1,bm2,bm3,bm4,bm5,bm6;
	private static Bitmap bmBg;
	private Boolean isEdit = false;

	private void pressBack() {
		// Undo step: removes the last view added to imgtop and keeps listImage in step. With
		// nothing left it only shows a toast.
		if(listImage.size()>0){
			imgtop.removeView(listImage.get(listImage.size()-1));
			listImage.remove(listImage.get(listImage.size()-1));
		}else{
			Toast.makeText(this, "Finish!", Toast.LENGTH_SHORT).show();
		}
	
	}
	
	public void showDialogClick() {
		// Stops a second chooser from stacking on one that is still showing.
		if (alert == null || !alert.isShowing()) {
			final AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(R.string.pick_a_photo);
			builder.setItems(R.array.select_photo, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int item) {
					// Item 0 takes a new photo; any other item picks one from storage.
					if (item == 0) {
						doTakePhotoAction();
					} else {
						doPickPhotoAction();
					}

					if (alert != null && alert.isShowing()) {
						alert.dismiss();
					}
				}
			});
			alert = builder.create();
			alert.show();
		}
	}

	private void doTakePhotoAction() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

		try {
			String state = Environment.getExternalStorageState();
			Uri mImageCaptureUri;
			if (Environment.MEDIA_MOUNTED.equals(state)) {
				// With storage mounted the camera writes straight to the shared photo file;
				// otherwise it targets the app's content provider URI.
				mImageCaptureUri = Uri.fromFile(new File(Utils.mOriginalPhotoPath));
			} else {
				mImageCaptureUri = InternalStorageContentProvider.CONTENT_URI;
			}

			intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
			intent.putExtra("return-data", true);

			// If no app handles the capture intent, the exception is swallowed and nothing
			// happens.
			startActivityForResult(intent, 1);
		} catch (ActivityNotFoundException e) {
		}
	}

	private void doPickPhotoAction() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");

		startActivityForResult(intent, 2);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Requests other than 6 are handled only when they returned RESULT_OK; 6 passes whatever
		// the result.
		if (resultCode == RESULT_OK || requestCode == 6) {
			switch (requestCode) {
			case 1:
				if (alert != null && alert.isShowing()) {
					alert.dismiss();
				}
				startEditFile(Utils.mOriginalPhotoPath);
				break;

			case 2:
				try {
					if (alert != null && alert.isShowing()) {
						alert.dismiss();
					}
					// The picked content is copied into the same file the camera writes to, so the
					// crop screen always receives a file path.
					File tmp = new File(Utils.mOriginalPhotoPath);

					InputStream inputStream = getContentResolver().openInputStream(data.getData());
					FileOutputStream fileOutputStream = new FileOutputStream(tmp);
					copyStream(inputStream, fileOutputStream);
					fileOutputStream.close();

					startEditFile(Utils.mOriginalPhotoPath);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;

			case 3:
				if (alert != null && alert.isShowing()) {
					alert.dismiss();
				}
				String path = data.getStringExtra("image-path");
				// A null path leaves the chosen cell unchanged.
				if(path!=null){
					isEdit = true;
					ImageView imageViewPi = new ImageView(this);
					Random r = new Random();
					// filterList must not be empty, or nextInt(0) throws IllegalArgumentException.
					// Each placed photo gets a color picked at random from it.
					int iran = r.nextInt(filterList.size());
					if(checkLayoutClick==1){
						bm1 = BitmapLoader.load(this, new int[]{Utils.width,Utils.height}, path);
						imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm1,Color.parseColor(filterList.get(iran)),30,false));
						// Each cell keeps at most one child, this ImageView, which
						// SetBackgroundBlur reads back with getChildAt(0) and casts to a
						// BitmapDrawable.
						layout1.removeAllViews();
						layout1.addView(imageViewPi);
						// Fill rule: if the cell is relatively wider than the photo, match the
						// cell width and let the height overflow, else match the cell height. A
						// 400x300 cell with an 800x400 photo takes the else branch: 300*800/400 =
						// 600 wide, 300 high.
						if ((float) layout1.getWidth() / layout1.getHeight() >= (float) bm1.getWidth() / bm1.getHeight()) {
							RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout1.getWidth(),layout1.getWidth() * bm1.getHeight() / bm1.getWidth()); 
							imageViewPi.setLayoutParams(paramsPi);
		        		} else {
		        			RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout1.getHeight() * bm1.getWidth()/bm1.getHeight(), layout1.getHeight()); 
		        			imageViewPi.setLayoutParams(paramsPi);
		        		}
					}else if(checkLayoutClick==2){
						bm2 = BitmapLoader.load(this, new int[]{Utils.width,Utils.height}, path);
						imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm2,Color.parseColor(filterList.get(iran)),30,false));
						layout2.removeAllViews();
						layout2.addView(imageViewPi);
						if ((float) layout2.getWidth() / layout2.getHeight() >= (float) bm2.getWidth() / bm2.getHeight()) {
							RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout2.getWidth(),layout2.getWidth() * bm2.getHeight() / bm2.getWidth()); 
							imageViewPi.setLayoutParams(paramsPi);
		        		} else {
		        			RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout2.getHeight() * bm2.getWidth()/bm2.getHeight(), layout2.getHeight()); 
		        			imageViewPi.setLayoutParams(paramsPi);
		        		}
					}else if(checkLayoutClick==3){
						bm3 = BitmapLoader.load(this, new int[]{Utils.width,Utils.height}, path);
						imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm3,Color.parseColor(filterList.get(iran)),30,false));
						layout3.removeAllViews();
						layout3.addView(imageViewPi);
						if ((float) layout3.getWidth() / layout3.getHeight() >= (float) bm3.getWidth() / bm3.getHeight()) {
							RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout3.getWidth(),layout3.getWidth() * bm3.getHeight() / bm3.getWidth()); 
							imageViewPi.setLayoutParams(paramsPi);
		        		} else {
		        			RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout3.getHeight() * bm3.getWidth()/bm3.getHeight(), layout3.getHeight()); 
		        			imageViewPi.setLayoutParams(paramsPi);
		        		}
					}else if(checkLayoutClick==4){
						bm4 = BitmapLoader.load(this, new int[]{Utils.width,Utils.height}, path);
						imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm4,Color.parseColor(filterList.get(iran)),30,false));
						layout4.removeAllViews();
						layout4.addView(imageViewPi);
						if ((float) layout4.getWidth() / layout4.getHeight() >= (float) bm4.getWidth() / bm4.getHeight()) {
							RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout4.getWidth(),layout4.getWidth() * bm4.getHeight() / bm4.getWidth()); 
							imageViewPi.setLayoutParams(paramsPi);
		        		} else {
		        			RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout4.getHeight() * bm4.getWidth()/bm4.getHeight(), layout4.getHeight()); 
		        			imageViewPi.setLayoutParams(paramsPi);
		        		}
					}else if(checkLayoutClick==5){
						bm5 = BitmapLoader.load(this, new int[]{Utils.width,Utils.height}, path);
						imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm5,Color.parseColor(filterList.get(iran)),30,false));
						layout5.removeAllViews();
						layout5.addView(imageViewPi);
						if ((float) layout5.getWidth() / layout5.getHeight() >= (float) bm5.getWidth() / bm5.getHeight()) {
							RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout5.getWidth(),layout5.getWidth() * bm5.getHeight() / bm5.getWidth()); 
							imageViewPi.setLayoutParams(paramsPi);
		        		} else {
		        			RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout5.getHeight() * bm5.getWidth()/bm5.getHeight(), layout5.getHeight()); 
		        			imageViewPi.setLayoutParams(paramsPi);
		        		}
					}else if(checkLayoutClick==6){
						bm6 = BitmapLoader.load(this, new int[]{Utils.width,Utils.height}, path);
						imageViewPi.setImageBitmap(BitmapProcessing.overlaybitmap(bm6,Color.parseColor(filterList.get(iran)),30,false));
						layout6.removeAllViews();
						layout6.addView(imageViewPi);
						if ((float) layout6.getWidth() / layout6.getHeight() >= (float) bm6.getWidth() / bm6.getHeight()) {
							RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout6.getWidth(),layout6.getWidth() * bm6.getHeight() / bm6.getWidth()); 
							imageViewPi.setLayoutParams(paramsPi);
		        		} else {
		        			RelativeLayout.LayoutParams paramsPi = new RelativeLayout.LayoutParams(layout6.getHeight() * bm6.getWidth()/bm6.getHeight(), layout6.getHeight()); 
		        			imageViewPi.setLayoutParams(paramsPi);
		        		}
					}
					final DoGetBitmap doback = new DoGetBitmap();
					doback.execute();
				}
				break;
			}
		}
	}
	
	public static void copyStream(InputStream input, OutputStream output) throws IOException {
		// Copies in 1 KB chunks until read returns -1. Neither stream is closed here.
		byte[] buffer = new byte[1024];
		int bytesRead;
		while ((bytesRead = input.read(buffer)) != -1) {
			output.write(buffer, 0, bytesRead);
		}
	}	
	
	private void startEditFile(String path) {
		final Intent intent = new Intent(this, CropImageActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		intent.putExtra("image-path", path);
		// The crop screen reads the target cell size from these
		if(checkLayoutClick==1){
			Utils.widthtmp = layout1.getWidth();
	    	Utils.heighttmp = layout1.getHeight();
		}else if(checkLayoutClick==2){
			Utils.widthtmp = layout2.getWidth();
	    	Utils.heighttmp = layout2.getHeight();
		}else if(checkLayoutClick==3){
			Utils.widthtmp = layout3.getWidth();
		    Utils.heighttmp = layout3.getHeight();
		}else if(checkLayoutClick==4){
			Utils.widthtmp = layout4.getWidth();
	    	Utils.heighttmp = layout4.getHeight();
		}else if(checkLayoutClick==5){
			Utils.widthtmp = layout5.getWidth();
	    	Utils.heighttmp = layout5.getHeight();
		}else if(checkLayoutClick==6){
			Utils.widthtmp = layout6.getWidth();
	    	Utils.heighttmp = layout6.getHeight();
		}
		// The crop screen answers as request 3, with the file path in "image-path".
		startActivityForResult(intent, 3);
	}
	
	/**
	 * Draws the photos of all filled cells into one bitmap the size of flayout, blurs it and sets
	 * it as the background of rlsave.
	 */
	private static void SetBackgroundBlur() {
		// flayout must already be laid out, since a zero width or height makes createBitmap throw.
		bmBg = Bitmap.createBitmap(flayout.getWidth(), flayout.getHeight(), Bitmap.Config.ARGB_8888);
		final Canvas c = new Canvas(bmBg);
		Boolean checkHas = false;
		if (layout1 != null) {
			if(layout1.getChildCount()!=0){
				checkHas=true;
				ImageView imageViewPi = (ImageView) layout1.getChildAt(0);
				Bitmap bitmaptmp = ((BitmapDrawable) imageViewPi.getDrawable()).getBitmap();
				// The whole bitmap is stretched into the cell's rectangle at its edge offset,
				// ignoring its aspect ratio, unlike the on-screen fit.
				c.drawBitmap(bitmaptmp, new Rect(0, 0, bitmaptmp.getWidth(), bitmaptmp.getHeight()), new Rect(
						layout1.getXEdge(), layout1.getYEdge(), layout1.getXEdge() + layout1.getWidth(), layout1.getYEdge()
								+ layout1.getHeight()), paint);
			}
		}
		if (layout2 != null) {
			if(layout2.getChildCount()!=0){
				checkHas=true;
				ImageView imageViewPi = (ImageView) layout2.getChildAt(0);
				Bitmap bitmaptmp = ((BitmapDrawable) imageViewPi.getDrawable()).getBitmap();
				c.drawBitmap(bitmaptmp, new Rect(0, 0, bitmaptmp.getWidth(), bitmaptmp.getHeight()), new Rect(
						layout2.getXEdge(), layout2.getYEdge(), layout2.getXEdge() + layout2.getWidth(), layout2.getYEdge()
								+ layout2.getHeight()), paint);
			}
		}
		if (layout3 != null) {
			if(layout3.getChildCount()!=0){
				checkHas=true;
				ImageView imageViewPi = (ImageView) layout3.getChildAt(0);
				Bitmap bitmaptmp = ((BitmapDrawable) imageViewPi.getDrawable()).getBitmap();
				c.drawBitmap(bitmaptmp, new Rect(0, 0, bitmaptmp.getWidth(), bitmaptmp.getHeight()), new Rect(
						layout3.getXEdge(), layout3.getYEdge(), layout3.getXEdge() + layout3.getWidth(), layout3.getYEdge()
								+ layout3.getHeight()), paint);
			}
		}
		if (layout4 != null) {
			if(layout4.getChildCount()!=0){
				checkHas=true;
				ImageView imageViewPi = (ImageView) layout4.getChildAt(0);
				Bitmap bitmaptmp = ((BitmapDrawable) imageViewPi.getDrawable()).getBitmap();
				c.drawBitmap(bitmaptmp, new Rect(0, 0, bitmaptmp.getWidth(), bitmaptmp.getHeight()), new Rect(
						layout4.getXEdge(), layout4.getYEdge(), layout4.getXEdge() + layout4.getWidth(), layout4.getYEdge()
								+ layout4.getHeight()), paint);
			}
		}
		if (layout5 != null) {
			if(layout5.getChildCount()!=0){
				checkHas=true;
				ImageView imageViewPi = (ImageView) layout5.getChildAt(0);
				Bitmap bitmaptmp = ((BitmapDrawable) imageViewPi.getDrawable()).getBitmap();
				c.drawBitmap(bitmaptmp, new Rect(0, 0, bitmaptmp.getWidth(), bitmaptmp.getHeight()), new Rect(
						layout5.getXEdge(), layout5.getYEdge(), layout5.getXEdge() + layout5.getWidth(), layout5.getYEdge()
								+ layout5.getHeight()), paint);
			}
		}
		if (layout6 != null) {
			if(layout6.getChildCount()!=0){
				checkHas=true;
				ImageView imageViewPi = (ImageView) layout6.getChildAt(0);
				Bitmap bitmaptmp = ((BitmapDrawable) imageViewPi.getDrawable()).getBitmap();
				c.drawBitmap(bitmaptmp, new Rect(0, 0, bitmaptmp.getWidth(), bitmaptmp.getHeight()), new Rect(
						layout6.getXEdge(), layout6.getYEdge(), layout6.getXEdge() + layout6.getWidth(), layout6.getYEdge()
								+ layout6.getHeight()), paint);
			}
		}
		// With no filled cell the bitmap stays blank and unblurred, and rlsave keeps its current
		// background.
		if(checkHas){
			bmBg = BitmapProcessing.BlurImage(bmBg, 10);
			rlsave.setBackgroundDrawable(new BitmapDrawable(bmBg));		
		}
	}


}
