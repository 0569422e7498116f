// Stand-in for the Calldorado SDK's CalldoradoCustomView (not served by any registry): an app view
// for the after-call screen; the host gives it its screen as the Calldorado context.
package com.calldorado.ui.views.custom;

import android.content.Context;
import android.view.View;

public class CalldoradoCustomView {

    protected static final String TAG = "CalldoradoCustomView";

    protected Context context;

    private Context calldoradoContext;

    public CalldoradoCustomView(Context context) {
        this.context = context;
    }

    public Context getCalldoradoContext() {
        return calldoradoContext;
    }

    public void setCalldoradoContext(Context calldoradoContext) {
        this.calldoradoContext = calldoradoContext;
    }

    public View getRootView() {
        return new View(context);
    }
}
