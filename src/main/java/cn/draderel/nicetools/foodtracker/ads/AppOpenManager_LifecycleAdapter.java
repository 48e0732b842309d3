package cn.draderel.nicetools.foodtracker.ads;

import androidx.lifecycle.Lifecycle;

import app.ui.GeneratedLifecycleAdapter;
import app.ui.HostBase;
import app.ui.MethodCallTracker;

public class AppOpenManager_LifecycleAdapter implements GeneratedLifecycleAdapter {
    public final AppOpenManager receiver;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.receiver = appOpenManager;
    }

    @Override
    public void callMethods(HostBase hostBase, Lifecycle.Event event, boolean onAny, MethodCallTracker callTracker) {
        // Calls made for ON_ANY are ignored; only ON_START reaches onStart.
        boolean hasTracker = callTracker != null;
        if (onAny) {
            return;
        }
        // With a tracker present, onStart runs only when the tracker approves the call.
        if (event == Lifecycle.Event.ON_START && (!hasTracker || callTracker.approveCall("onStart", 1))) {
            this.receiver.onStart();
        }
    }
}
