package com.ixrotra.tool195.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application class; holds the policy page addresses and the channel name.
 */
public class App extends VTBApplication {
    public static final String TERMS_URL = "http://resource.studio.example/app/terms.html";
    public static final String PRIVACY_URL = "http://resource.studio.example/app/privacy.html";
    public static final String CHANNEL_NAME = "official";
}
