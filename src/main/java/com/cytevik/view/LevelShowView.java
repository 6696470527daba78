/*
 * Builds a horizontal row of STAR_COUNT star images at construction, all off, and setLevel then
 * switches each star on or off by its index against the level.
 */
package com.cytevik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five stars; setLevel lights the first level of them.
 */
public class LevelShowView extends LinearLayout {
    static final int STAR_COUNT = 5;

    public LevelShowView(Context context) {
        this(context, null);
    }

    public LevelShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setImageResource(android.R.drawable.star_off);
            addView(star);
        }
    }

    /**
     * Levels below 0 light none, above 5 light all.
     */
    public void setLevel(int level) {
        // Child i is on when i < level, so level 3 lights children 0 to 2; this relies on the five
        // stars being the first children of the row.
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < level ? android.R.drawable.star_on
                    : android.R.drawable.star_off);
        }
    }
}
