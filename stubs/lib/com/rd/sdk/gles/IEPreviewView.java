/*
 * Stand-in for the preview view of the RD video SDK, which has no public artifact. The app uses it only as the
 * TextureView that its own GL renderer draws the slideshow preview into.
 */
package com.rd.sdk.gles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class IEPreviewView extends TextureView {
    public IEPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
