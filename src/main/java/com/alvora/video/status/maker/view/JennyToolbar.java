package com.alvora.video.status.maker.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The screens' own toolbar: a menu (navigation) icon at the start and a title after it. Views declared inside it in a
 * layout sit on top, placed by their own FrameLayout parameters. A tap on the icon goes to the one listener.
 */
public class JennyToolbar extends FrameLayout {
    private static final int DEFAULT_COLOR = Color.WHITE;

    public interface JennyBarListener {
        void onClick();
    }

    private final ImageView menu;
    private final TextView titleView;
    private JennyBarListener listener;

    public JennyToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        menu = new ImageView(context);
        menu.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        menu.setPadding(size / 4, size / 4, size / 4, size / 4);
        menu.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick();
            }
        });
        addView(menu, new LayoutParams(size, size, Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setSingleLine(true);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL);
        params.leftMargin = size;
        addView(titleView, params);
        setMinimumHeight(size);
        setupToolbar();
    }

    public void setMenu(int drawableRes) {
        menu.setImageResource(drawableRes);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    /** The plain look: the icon and title in black on the default bar colour. */
    public void setupToolbar() {
        setToolbarColor(DEFAULT_COLOR);
        setMenuColor(Color.BLACK);
    }

    public void setToolbarColor(int color) {
        setBackgroundColor(color);
    }

    public void setMenuColor(int color) {
        menu.setColorFilter(color);
        titleView.setTextColor(color);
    }

    public void setJennyBarListener(JennyBarListener listener) {
        this.listener = listener;
    }
}
