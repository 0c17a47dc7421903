/*
 * A custom title bar that inflates its own layout and reads the title text and a back-button flag
 * from XML attributes in the constructor. onFinishInflate then looks up the child views, applies
 * that title and installs a default back handler that hides the soft keyboard and calls the
 * hosting Activity's onBackPressed. The setters and getters work on the child views that
 * onFinishInflate stores, so the view fields are null before it runs. The icon setters size a
 * drawable to fit the configured icon width and centre it by adjusting the button's margins.
 */
package com.alibaba.security.biometrics.face.auth.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.security.biometrics.facelivenesssdk.R;
import com.alibaba.security.biometrics.util.LogUtil;

public class NavTitleBar extends RelativeLayout {

    /**
     * Child views looked up by id in onFinishInflate; they stay null until it has run.
     */
    public LinearLayout topLinearLayout;
    public LinearLayout switchContainer;
    public TextView     titleTextView;
    public TextView     secondTitleTextView;
    public Button       backButton;
    public Button       leftButton;
    public Button       rightButton;

    /**
     * Read from the navShowBackButton attribute (default true); it only gates setBackButtonText,
     * not setBackButtonListener.
     */
    public boolean        showBackButton = true;
    public String         titleText;
    /**
     * These spacing values are public and default to 0; within this class they are only read, as
     * the outer margins that applyIconToButton adds.
     */
    public float          buttonSpacing = 0;
    public float          rightButtonMargin = 0;
    public float          topMargin = 0;
    /**
     * Filled in the constructor from dimension resources; iconWidth is the width that wider icons
     * are scaled down to.
     */
    public float          iconWidth = 0;
    public float          iconHeight = 0;
    public float          bottomMargin = 0;
    public float          startMargin = 0;

    public NavTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.face_nav_title_bar, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavTitleBar);

        // The title is kept in a field because the title TextView does not exist until
        // onFinishInflate.
        titleText = typedArray.getString(R.styleable.NavTitleBar_navTitleText);
        showBackButton = typedArray.getBoolean(R.styleable.NavTitleBar_navShowBackButton, true);

        // The attributes are read before recycling, since the TypedArray must not be used after
        // recycle().
        typedArray.recycle();

        iconHeight = getResources().getDimensionPixelSize(R.dimen.title_bar_icon_height);
        iconWidth = getResources().getDimensionPixelSize(R.dimen.title_bar_icon_width);

    }

    @Override
    public void onFinishInflate() {
        titleTextView = (TextView) findViewById(R.id.abface_title_bar_title);
        secondTitleTextView = (TextView) findViewById(R.id.abface_title_bar_title_second);

        backButton = (Button) findViewById(R.id.face_nav_title_bar_back_button);
        leftButton = (Button) findViewById(R.id.face_nav_title_bar_left_button);
        rightButton = (Button) findViewById(R.id.face_nav_title_bar_sound_button);
        topLinearLayout = (LinearLayout) findViewById(R.id.abface_title_bar_top_ll);
        switchContainer = (LinearLayout) findViewById(R.id.face_nav_title_bar_switch_container);

        setTitleText(titleText);
        // This default handler is replaced when setBackButtonListener installs another listener.
        setupBackButtonListener();

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

    }

    private void setupBackButtonListener() {
        backButton.setOnClickListener(new OnClickListener() {
            
            @Override
            public void onClick(View v) {
                try {
                    Context context = NavTitleBar.this.getContext();
                    // The keyboard is hidden before going back so it does not stay open over the
                    // previous screen.
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    // Only an Activity context triggers back navigation; with any other context
                    // the click just hides the keyboard.
                    if(context != null && context instanceof Activity) {
                        ((Activity)context).onBackPressed();
                    }
                } catch (Exception e) {
                    // Any failure in the click handler is printed and swallowed, so a click never
                    // throws.
                    e.printStackTrace();
                }
            }
        });
    }

    public Button getBackButton() {
        return backButton;
    }

    public Button getLeftButton() {
        return leftButton;
    }

    public TextView getSecondTitleTextView() {
        return secondTitleTextView;
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    /**
     * 设置返回按钮的监听器
     * @param listener
     */
    public void setBackButtonListener(OnClickListener listener) {
        // Makes the button visible even when showBackButton is false.
        backButton.setVisibility(VISIBLE);
        backButton.setOnClickListener(listener);
    }

    /**
     * 设置返回按钮文字
     * @param buttonText
     */
    public void setBackButtonText(String buttonText) {
        // When showBackButton is false, the call is ignored entirely and the text is not set.
        if (showBackButton) {
            backButton.setVisibility(VISIBLE);
            backButton.setText(buttonText);
        }
    }

    public void setTitleText(String titleText) {
        titleTextView.setText(titleText);
    }

    /**
     * 设置左边按钮的图标
     * @param drawable 图标资源
     */
    public void setLeftButtonIcon(Drawable drawable) {

        // The cast requires the button's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) leftButton
                .getLayoutParams();
        // The left button gets no start margin and buttonSpacing as its end margin.
        applyIconToButton(drawable, layoutParams, 0, buttonSpacing, iconHeight, iconWidth, leftButton);

    }

    /**
     * 设置左边按钮的图标
     * @param resId 图标资源的ID
     */
    public void setLeftButtonIconResource(int resId) {
        Resources res = getResources();
        Drawable drawable = res.getDrawable(resId);
        setLeftButtonIcon(drawable);
    }

    /**
     * 设置左边按钮的监听器
     * @param listener
     */
    public void setLeftButtonListener(OnClickListener listener) {
        leftButton.setOnClickListener(listener);
    }


    /**
     * 设置右边按钮的图标
     * @param drawable 图标资源
     */
    public void setRightButtonIcon(Drawable drawable) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rightButton
                .getLayoutParams();
        // The right button gets buttonSpacing before it and rightButtonMargin after it.
        applyIconToButton(drawable, layoutParams, buttonSpacing, rightButtonMargin, iconHeight, iconWidth, rightButton);

    }

    /**
     * 设置右边按钮的图标
     * @param resId 图标资源的ID
     */
    public void setRightButtonIconResource(int resId) {
        Resources res = getResources();
        Drawable drawable = res.getDrawable(resId);
        setRightButtonIcon(drawable);
    }

    /**
     * 设置右边按钮的监听器
     * @param listener
     */
    public void setRightButtonListener(OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

    /**
     * 设置切换区域是否可见
     * @param visible
     */
    public void setSwitchContainerVisiable(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden container takes no layout space.
        switchContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 应用Icon到相应的Button
     *
     * @param drawable
     *            要应用的图片
     * @param layoutParams
     *            button的MarginLayoutParams
     * @param startMargin
     *            button的startMargin
     * @param endMargin
     *            button的endMargin
     * @param iconHeight
     *            要应用的图片的高度
     * @param iconWidth
     *            要应用的图片的宽度
     * @param button
     *            应用的对象
     */
    private void applyIconToButton(Drawable drawable,
                                   ViewGroup.MarginLayoutParams layoutParams, float startMargin,
                                   float endMargin, float iconHeight, float iconWidth, Button button) {
        // A null drawable leaves the button's size, margins and background unchanged.
        if (drawable == null) {
            return;
        }
        // getCurrent gives the drawable for the current state, so a state-list drawable is
        // measured by its active image.
        Drawable current = drawable.getCurrent();
        int drawableHeight = current.getIntrinsicHeight();
        int drawableWidth = current.getIntrinsicWidth();
        // Wider icons are scaled with the aspect ratio kept: for an intrinsic size of 120x60 and
        // an iconWidth of 80, the height becomes 60*80/120 = 40 and the width becomes 80. Narrower
        // icons are never enlarged.
        if (drawableWidth > iconWidth) {
            drawableHeight = (int) (drawableHeight * iconWidth / drawableWidth);
            drawableWidth = (int) iconWidth;
        }

        layoutParams.height = drawableHeight;
        layoutParams.width = drawableWidth;
        button.setBackgroundDrawable(drawable);

        // 若drawable大小小于button设置的默认大小 那么就保证button的大小不变，将drawable左右居中显示
        float center = (iconWidth - drawableWidth) / 2;
        // For an iconWidth of 80 and a drawableWidth of 60, center is 10, so with zero outer
        // margins the left and right margins are both 10. An icon that was scaled to iconWidth
        // gets a center of 0.
        float leftTemp = startMargin + center;
        // The int casts drop fractions, so a center of 7.5 gives a margin of 7 on each side.
        layoutParams.leftMargin = (int) leftTemp;
        layoutParams.rightMargin = (int) (endMargin + center);
        LogUtil.d("leftMargin=" + layoutParams.leftMargin + ", rightMargin=" + layoutParams.rightMargin);
    }
}
