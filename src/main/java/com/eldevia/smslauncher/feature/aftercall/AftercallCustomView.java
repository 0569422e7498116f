/*
 * Supplies the view for a Calldorado custom view slot, which is a conversation list whenever a
 * Calldorado context is available.
 */
package com.eldevia.smslauncher.feature.aftercall;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.calldorado.ui.views.custom.CalldoradoCustomView;

public class AftercallCustomView extends CalldoradoCustomView {
    public AftercallCustomView(Context context) {
        super(context);
    }

    @Override
    public View getRootView() {
        Log.d(TAG, "onCreateView() 1");
        // A null Calldorado context yields an empty View built on the inherited context field, so
        // no list is created.
        return getCalldoradoContext()==null ? new View(context):new SimpleConversationListView(getCalldoradoContext());
    }

}
