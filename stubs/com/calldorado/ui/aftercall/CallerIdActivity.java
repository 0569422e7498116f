// Stand-in for the Calldorado SDK's after-call screen (not served by any registry): shows the
// custom view the app registered with Calldorado.
package com.calldorado.ui.aftercall;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.calldorado.Calldorado;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public class CallerIdActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalldoradoCustomView view = Calldorado.getAftercallCustomView();
        if (view != null) {
            view.setCalldoradoContext(this);
            setContentView(view.getRootView());
        }
    }
}
