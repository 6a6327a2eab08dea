/*
 * Builds collage components from a type code. Only COMPONENT_IMAGE yields an object, a PhotoView,
 * which is cast to whatever BaseComponent type the caller assigns it to.
 */
package com.brasaza.picsgridcollagemaker.touch;

import android.content.Context;

public class ComponentFactory {

    public static final int COMPONENT_IMAGE = 0;
    public static final int COMPONENT_STICKER = 1;
    public static final int COMPONENT_LABEL = 2;

    public static <T extends BaseComponent> T create(int type, Context context) {
        PhotoView component;
        switch (type) {
            case COMPONENT_IMAGE:
                component = new PhotoView(context);
                break;
            // Sticker, label and unknown codes all fall here and return null.
            default:
                component = null;
                break;
        }
        return (T) component;
    }
}
