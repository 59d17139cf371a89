/*
 * Exposes the Java interstitial listener callbacks to a managed .NET implementation. Each of the
 * nine public callbacks forwards to a matching private native method, and the static initializer
 * registers those natives against managed handlers when the class is initialized. The constructor
 * then attaches the managed peer. Success and lifecycle callbacks carry no data, while the init,
 * load and show failure callbacks pass their error object unchanged. A reference list, kept for
 * the runtime's garbage-collection bridge, holds Java objects the managed side still needs.
 */
package mono.com.supersonic.mediationsdk.sdk;

public class InterstitialListenerImplementor
	implements
		com.supersonic.mediationsdk.sdk.InterstitialListener,
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Entries ending in ()V take no arguments, and the three failure entries take one error
		// object. Each signature must match the parameter list of its native counterpart.
		__md_methods = 
			"n_onInterstitialClick:()V:GetOnInterstitialClickHandler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialClose:()V:GetOnInterstitialCloseHandler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialInitFailed:(Lcom/supersonic/mediationsdk/logger/SupersonicError;)V:GetOnInterstitialInitFailed_Lcom_supersonic_mediationsdk_logger_SupersonicError_Handler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialInitSuccess:()V:GetOnInterstitialInitSuccessHandler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialLoadFailed:(Lcom/supersonic/mediationsdk/logger/SupersonicError;)V:GetOnInterstitialLoadFailed_Lcom_supersonic_mediationsdk_logger_SupersonicError_Handler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialOpen:()V:GetOnInterstitialOpenHandler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialReady:()V:GetOnInterstitialReadyHandler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialShowFailed:(Lcom/supersonic/mediationsdk/logger/SupersonicError;)V:GetOnInterstitialShowFailed_Lcom_supersonic_mediationsdk_logger_SupersonicError_Handler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialShowSuccess:()V:GetOnInterstitialShowSuccessHandler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialListenerInvoker, SupersonicLibrary\n" +
			"";
		mono.android.Runtime.register ("Com.Supersonic.Mediationsdk.Sdk.IInterstitialListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", InterstitialListenerImplementor.class, __md_methods);
	}


	public InterstitialListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Activation is skipped when a subclass is being built, leaving it to the subclass's own
		// constructor.
		if (getClass () == InterstitialListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Supersonic.Mediationsdk.Sdk.IInterstitialListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onInterstitialClick ()
	{
		n_onInterstitialClick ();
	}

	private native void n_onInterstitialClick ();


	public void onInterstitialClose ()
	{
		n_onInterstitialClose ();
	}

	private native void n_onInterstitialClose ();


	/**
	 * The error argument is passed through without a null check, so the managed handler receives
	 * whatever the Java caller supplied.
	 */
	public void onInterstitialInitFailed (com.supersonic.mediationsdk.logger.SupersonicError p0)
	{
		n_onInterstitialInitFailed (p0);
	}

	private native void n_onInterstitialInitFailed (com.supersonic.mediationsdk.logger.SupersonicError p0);


	public void onInterstitialInitSuccess ()
	{
		n_onInterstitialInitSuccess ();
	}

	private native void n_onInterstitialInitSuccess ();


	public void onInterstitialLoadFailed (com.supersonic.mediationsdk.logger.SupersonicError p0)
	{
		n_onInterstitialLoadFailed (p0);
	}

	private native void n_onInterstitialLoadFailed (com.supersonic.mediationsdk.logger.SupersonicError p0);


	public void onInterstitialOpen ()
	{
		n_onInterstitialOpen ();
	}

	private native void n_onInterstitialOpen ();


	public void onInterstitialReady ()
	{
		n_onInterstitialReady ();
	}

	private native void n_onInterstitialReady ();


	public void onInterstitialShowFailed (com.supersonic.mediationsdk.logger.SupersonicError p0)
	{
		n_onInterstitialShowFailed (p0);
	}

	private native void n_onInterstitialShowFailed (com.supersonic.mediationsdk.logger.SupersonicError p0);


	public void onInterstitialShowSuccess ()
	{
		n_onInterstitialShowSuccess ();
	}

	private native void n_onInterstitialShowSuccess ();

	/**
	 * Created only on the first monodroidAddReference, so it stays null for peers that never
	 * receive a reference.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// The null guard makes clearing harmless before any reference was added; after a clear,
		// the empty list is reused.
		if (refList != null)
			refList.clear ();
	}
}
