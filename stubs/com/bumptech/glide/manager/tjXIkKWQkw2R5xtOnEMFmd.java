// Stand-in for Glide's RequestManagerRetriever (Glide is not served by the registries): only its
// request manager factory, which builds a screen's request manager.
package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.Z8vC0rAUiMVgdo1ZD;

import unnamed.Registry;
import unnamed.RequestManagers;

public class tjXIkKWQkw2R5xtOnEMFmd {
    public interface tjXIkKWQkw2R5xtOnEMFmd_2 {
        RequestManager gjghIiNxpycqkM6zBLmw8F7DTrzdB(Z8vC0rAUiMVgdo1ZD glide, Registry registry, RequestManagers requestManagers, Context context);
    }
}
