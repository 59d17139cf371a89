/*
 * Passes offerwall listener callbacks from Java to managed code that runs on the Mono runtime.
 * When the class loads, the static block registers it together with its native method table. The
 * constructor binds each new instance to its managed peer. Every public callback only forwards its
 * arguments to a native method whose body is on the managed side. The refList field, filled
 * through monodroidAddReference, keeps Java objects reachable for as long as this peer is
 * reachable.
 */
package mono.com.supersonic.mediationsdk.sdk;

public class OfferwallListenerImplementor
	implements
		com.supersonic.mediationsdk.sdk.OfferwallListener,
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-separated entry gives the native method name, its JNI descriptor, a handler
		// getter and the managed invoker type. For example, "(IIZ)Z" means two ints and a boolean
		// in and a boolean out, which matches onOfferwallAdCredited.
		__md_methods = 
			"n_onGetOfferwallCreditsFail:(Lcom/supersonic/mediationsdk/logger/SupersonicError;)V:GetOnGetOfferwallCreditsFail_Lcom_supersonic_mediationsdk_logger_SupersonicError_Handler:Com.Supersonic.Mediationsdk.Sdk.IOfferwallListenerInvoker, SupersonicLibrary\n" +
			"n_onOfferwallAdCredited:(IIZ)Z:GetOnOfferwallAdCredited_IIZHandler:Com.Supersonic.Mediationsdk.Sdk.IOfferwallListenerInvoker, SupersonicLibrary\n" +
			"n_onOfferwallClosed:()V:GetOnOfferwallClosedHandler:Com.Supersonic.Mediationsdk.Sdk.IOfferwallListenerInvoker, SupersonicLibrary\n" +
			"n_onOfferwallInitFail:(Lcom/supersonic/mediationsdk/logger/SupersonicError;)V:GetOnOfferwallInitFail_Lcom_supersonic_mediationsdk_logger_SupersonicError_Handler:Com.Supersonic.Mediationsdk.Sdk.IOfferwallListenerInvoker, SupersonicLibrary\n" +
			"n_onOfferwallInitSuccess:()V:GetOnOfferwallInitSuccessHandler:Com.Supersonic.Mediationsdk.Sdk.IOfferwallListenerInvoker, SupersonicLibrary\n" +
			"n_onOfferwallOpened:()V:GetOnOfferwallOpenedHandler:Com.Supersonic.Mediationsdk.Sdk.IOfferwallListenerInvoker, SupersonicLibrary\n" +
			"n_onOfferwallShowFail:(Lcom/supersonic/mediationsdk/logger/SupersonicError;)V:GetOnOfferwallShowFail_Lcom_supersonic_mediationsdk_logger_SupersonicError_Handler:Com.Supersonic.Mediationsdk.Sdk.IOfferwallListenerInvoker, SupersonicLibrary\n" +
			"";
		// This runs once at class load, before any native method here can be reached. The managed
		// type name must match the one used in the constructor's Activate call.
		mono.android.Runtime.register ("Com.Supersonic.Mediationsdk.Sdk.IOfferwallListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", OfferwallListenerImplementor.class, __md_methods);
	}


	public OfferwallListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Because of the exact-class test, a subclass instance skips this Activate call. The empty
		// signature and empty argument array pick the managed constructor that takes no
		// parameters.
		if (getClass () == OfferwallListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Supersonic.Mediationsdk.Sdk.IOfferwallListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onGetOfferwallCreditsFail (com.supersonic.mediationsdk.logger.SupersonicError p0)
	{
		n_onGetOfferwallCreditsFail (p0);
	}

	private native void n_onGetOfferwallCreditsFail (com.supersonic.mediationsdk.logger.SupersonicError p0);


	/**
	 * Whatever boolean the managed handler returns goes back to the caller unchanged.
	 */
	public boolean onOfferwallAdCredited (int p0, int p1, boolean p2)
	{
		return n_onOfferwallAdCredited (p0, p1, p2);
	}

	private native boolean n_onOfferwallAdCredited (int p0, int p1, boolean p2);


	public void onOfferwallClosed ()
	{
		n_onOfferwallClosed ();
	}

	private native void n_onOfferwallClosed ();


	public void onOfferwallInitFail (com.supersonic.mediationsdk.logger.SupersonicError p0)
	{
		n_onOfferwallInitFail (p0);
	}

	private native void n_onOfferwallInitFail (com.supersonic.mediationsdk.logger.SupersonicError p0);


	public void onOfferwallInitSuccess ()
	{
		n_onOfferwallInitSuccess ();
	}

	private native void n_onOfferwallInitSuccess ();


	public void onOfferwallOpened ()
	{
		n_onOfferwallOpened ();
	}

	private native void n_onOfferwallOpened ();


	public void onOfferwallShowFail (com.supersonic.mediationsdk.logger.SupersonicError p0)
	{
		n_onOfferwallShowFail (p0);
	}

	private native void n_onOfferwallShowFail (com.supersonic.mediationsdk.logger.SupersonicError p0);

	private java.util.ArrayList refList;
	/**
	 * The list is only created on the first add, and the same object added twice is stored twice.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing empties the list but keeps it allocated, and a call made before any add does
	 * nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
