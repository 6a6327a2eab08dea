/*
 * Contract for collage items: expose the backing view and place it at pixel coordinates.
 */
package com.brasaza.picsgridcollagemaker.touch;

import android.view.View;

public interface BaseComponent {

    View getView();

    void setXY(int x, int y);
}
