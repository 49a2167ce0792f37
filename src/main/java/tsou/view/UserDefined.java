/*
 * A RelativeLayout that builds its content during construction. Every constructor chains to the
 * three-argument one, which calls init. init creates a FrameLayout holding a rounded,
 * center-cropped XImageView and a bottom-centred TextView. It then sets uniform padding and adds
 * tsou.lib's type_metro_item layout at full size. The addView override drops any child whose id
 * already exists in the hierarchy.
 */
package tsou.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import tsou.activity.zhihuiqufu.R;
import tsou.widget.XImageView;

public class UserDefined extends RelativeLayout{

    public UserDefined(Context context) {
        this (context,null);
    }

    public UserDefined(Context context, AttributeSet attrs) {
        this (context, attrs, 0);
    }

    public UserDefined(Context context, AttributeSet attrs, int defStyle) {
        super (context, attrs, defStyle);
        init();
    }

    private void init(){
        FrameLayout container = new FrameLayout (getContext ());
        XImageView iv = new XImageView (getContext ());
        iv.setId (R.id.user_defined_iv);
        iv.setScaleType (ImageView.ScaleType.CENTER_CROP);
        // Sets a translucent black ARGB color, with alpha 0x22, as the initial image.
        iv.setImageDrawable (new ColorDrawable (0x22000000));
        iv.setRoundCorner (true);
        iv.setRadii (15.0F);
        container.addView (iv,new FrameLayout.LayoutParams (LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));

        TextView tv = new TextView (getContext ());
        tv.setId (R.id.user_defined_tv);
        tv.setGravity (Gravity.CENTER);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams (LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        params.setMargins (5,5,5,5);
        container.addView (tv,params);

        int padding = 3;
        try{
            // getDimension returns pixels as a float and the cast truncates, so 7.5 becomes 7. If
            // the lookup throws, the padding stays 3.
            padding = (int) getContext ().getResources ().getDimension (R.dimen.metro_padding);
        }catch (Exception e){
            // keep the default padding
        }
        this.setPadding (padding,padding,padding,padding);

        View view = View.inflate (getContext(), tsou.lib.R.layout.type_metro_item,null);
        // ViewGroup.addView(View, LayoutParams) passes through the three-argument override below
        // with index -1, so this call also gets the duplicate-id check.
        addView (view,new RelativeLayout.LayoutParams (LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));

    }

    /** Skips children whose id is already present in this layout. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if(child!=null) {
            // findViewById checks this layout and all its descendants, so a matching id anywhere
            // in the subtree stops the add.
            View v = findViewById(child.getId());
            if (v != null) {
                return;
            }
        }
        super.addView(child,index,params);
    }
}
