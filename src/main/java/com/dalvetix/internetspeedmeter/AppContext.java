/*
 * Keeps one Context in a static field behind a lazily built singleton, so code without a Context
 * can read whatever setContext stored earlier, or null before that.
 */
package com.dalvetix.internetspeedmeter;

import android.content.Context;

public class AppContext {

    private AppContext(){}

    public static AppContext getInstance(){
        return InstanceHolder.instance;
    }

    public void setContext(Context context){
        this.context = context;
    }

    public Context getContext(){
        return context;
    }

    private static Context context;

    private static class InstanceHolder{
        final static private AppContext instance = new AppContext();
    }
}
