/*
 * Tab view built from an inflated layout holding an icon, a label, an unread-count badge and a red
 * dot. Label text, icon and text colour can come from DefaultTabItem XML attributes. Selection is
 * mirrored onto the icon and label so their selected-state resources apply, and updateUnreadCount
 * shows a capped count badge.
 */
package com.cymerio.ui.outline;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cymerio.ui.R;

import app.client.widget.tab.BadgeTab;
import app.client.widget.tab.TabItem;

public class DefaultTabItem extends RelativeLayout implements TabItem, BadgeTab {
    public ImageView imageView;
    public View redDot;
    public TextView textView;
    public TextView unreadNumView;

    /**
     * Turns a count into badge text. Above 99 gives "99+"; 1 to 99 gives the number, so 7 gives
     * "7"; zero or a negative count gives null, meaning no badge.
     */
    public final String formatBadge(int i) {
        if (i > 99) {
            return "99+";
        }
        if (i > 0) {
            return String.valueOf(i);
        }
        return null;
    }

    public DefaultTabItem(Context context) {
        super(context);
        initViews(context, null);
    }

    public DefaultTabItem(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews(context, attributeSet);
    }

    public DefaultTabItem(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initViews(context, attributeSet);
    }

    public final void initViews(Context context, AttributeSet attributeSet) {
        // Inflating with this as root attaches the layout's views to this item, so the
        // findViewById calls below find them. Every constructor goes through here.
        LayoutInflater.from(context).inflate(R.layout.layout_default_tab_item, this);
        this.textView = (TextView) findViewById(R.id.tab_text);
        this.imageView = (ImageView) findViewById(R.id.tab_img);
        this.unreadNumView = (TextView) findViewById(R.id.un_read_num);
        this.redDot = findViewById(R.id.red_dot);
        if (attributeSet != null) {
            // Attributes are read only when the item is inflated from XML; the icon defaults to
            // resource 0 and the text colour to textColorPrimary.
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DefaultTabItem);
            int i = 0;
            try {
                CharSequence text = obtainStyledAttributes.getText(R.styleable.DefaultTabItem_tab_text);
                i = obtainStyledAttributes.getResourceId(R.styleable.DefaultTabItem_tab_image, 0);
                int resourceId = obtainStyledAttributes.getResourceId(R.styleable.DefaultTabItem_tab_textColor, R.color.textColorPrimary);
                // The array is recycled as soon as the values are read, and the catch recycles it
                // before rethrowing, so it is released on either path.
                obtainStyledAttributes.recycle();
                this.imageView.setImageResource(i);
                this.textView.setText(text);
                this.textView.setTextColor(ContextCompat.getColor(context, resourceId));
            } catch (Throwable e) {
                obtainStyledAttributes.recycle();
                throw e;
            }
        }
    }

    public void setImage(int i) {
        this.imageView.setImageResource(i);
    }

    public void setText(int i) {
        this.textView.setText(i);
    }

    public void setText(String str) {
        this.textView.setText(str);
    }

    @Override
    public void updateUnreadCount(int i) {
        // Visibility 0 is VISIBLE and 8 is GONE. A shown count hides the red dot, while a null
        // badge hides only the count and leaves the dot as it was.
        String formatBadge = formatBadge(i);
        if (formatBadge != null) {
            this.unreadNumView.setVisibility(0);
            this.unreadNumView.setText(formatBadge);
            this.redDot.setVisibility(8);
            return;
        }
        this.unreadNumView.setVisibility(8);
    }

    @Override
    public void select() {
        setSelected(true);
    }

    @Override
    public void deselect() {
        setSelected(false);
    }

    @Override
    public void setSelected(boolean z) {
        // Passing the state to the label and icon lets their selected-state colours and drawables
        // switch with the tab; select and deselect both come through here.
        super.setSelected(z);
        this.textView.setSelected(z);
        this.imageView.setSelected(z);
    }
}
