// Stand-in for the ad network's view: a plain view that shows nothing.
package com.veltanex.View;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    /* Constructors */
    public AdView(Context context) {
        super(context);
    }

}
