/*
 * Exposes the Java interstitial manager listener to a managed .NET implementation, passing an
 * adapter object with every event. All nine public callbacks forward their arguments unchanged to
 * private native methods. The static initializer binds those natives to managed handlers when the
 * class is first initialized, which must happen before any callback can reach managed code. The
 * constructor attaches the managed peer, and the reference list keeps Java objects reachable for
 * the runtime's garbage-collection bridge.
 */
package mono.com.supersonic.mediationsdk.sdk;

public class InterstitialManagerListenerImplementor
	implements
		com.supersonic.mediationsdk.sdk.InterstitialManagerListener,
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Every JNI signature here ends with the adapter type. The three failure entries put the
		// error type first, so the native methods must keep the order error then adapter.
		__md_methods = 
			"n_onInterstitialClick:(Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnInterstitialClick_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialManagerListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialClose:(Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnInterstitialClose_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialManagerListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialInitFailed:(Lcom/supersonic/mediationsdk/logger/SupersonicError;Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnInterstitialInitFailed_Lcom_supersonic_mediationsdk_logger_SupersonicError_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialManagerListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialInitSuccess:(Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnInterstitialInitSuccess_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialManagerListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialLoadFailed:(Lcom/supersonic/mediationsdk/logger/SupersonicError;Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnInterstitialLoadFailed_Lcom_supersonic_mediationsdk_logger_SupersonicError_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialManagerListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialOpen:(Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnInterstitialOpen_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialManagerListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialReady:(Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnInterstitialReady_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialManagerListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialShowFailed:(Lcom/supersonic/mediationsdk/logger/SupersonicError;Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnInterstitialShowFailed_Lcom_supersonic_mediationsdk_logger_SupersonicError_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialManagerListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialShowSuccess:(Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnInterstitialShowSuccess_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IInterstitialManagerListenerInvoker, SupersonicLibrary\n" +
			"";
		// This assembly-qualified managed type name is repeated in the constructor's activation
		// call. Keep the two in step, or registration and activation would refer to different
		// managed types.
		mono.android.Runtime.register ("Com.Supersonic.Mediationsdk.Sdk.IInterstitialManagerListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", InterstitialManagerListenerImplementor.class, __md_methods);
	}


	public InterstitialManagerListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// When a subclass is instantiated, getClass differs from this class, so activation is left
		// to the subclass. The empty signature with an empty argument array asks for the managed
		// parameterless constructor.
		if (getClass () == InterstitialManagerListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Supersonic.Mediationsdk.Sdk.IInterstitialManagerListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The adapter argument is forwarded without inspection, null included.
	 */
	public void onInterstitialClick (com.supersonic.mediationsdk.AbstractAdapter p0)
	{
		n_onInterstitialClick (p0);
	}

	private native void n_onInterstitialClick (com.supersonic.mediationsdk.AbstractAdapter p0);


	public void onInterstitialClose (com.supersonic.mediationsdk.AbstractAdapter p0)
	{
		n_onInterstitialClose (p0);
	}

	private native void n_onInterstitialClose (com.supersonic.mediationsdk.AbstractAdapter p0);


	/**
	 * Error comes first and adapter second, matching the table entry for
	 * n_onInterstitialInitFailed.
	 */
	public void onInterstitialInitFailed (com.supersonic.mediationsdk.logger.SupersonicError p0, com.supersonic.mediationsdk.AbstractAdapter p1)
	{
		n_onInterstitialInitFailed (p0, p1);
	}

	private native void n_onInterstitialInitFailed (com.supersonic.mediationsdk.logger.SupersonicError p0, com.supersonic.mediationsdk.AbstractAdapter p1);


	public void onInterstitialInitSuccess (com.supersonic.mediationsdk.AbstractAdapter p0)
	{
		n_onInterstitialInitSuccess (p0);
	}

	private native void n_onInterstitialInitSuccess (com.supersonic.mediationsdk.AbstractAdapter p0);


	public void onInterstitialLoadFailed (com.supersonic.mediationsdk.logger.SupersonicError p0, com.supersonic.mediationsdk.AbstractAdapter p1)
	{
		n_onInterstitialLoadFailed (p0, p1);
	}

	private native void n_onInterstitialLoadFailed (com.supersonic.mediationsdk.logger.SupersonicError p0, com.supersonic.mediationsdk.AbstractAdapter p1);


	public void onInterstitialOpen (com.supersonic.mediationsdk.AbstractAdapter p0)
	{
		n_onInterstitialOpen (p0);
	}

	private native void n_onInterstitialOpen (com.supersonic.mediationsdk.AbstractAdapter p0);


	public void onInterstitialReady (com.supersonic.mediationsdk.AbstractAdapter p0)
	{
		n_onInterstitialReady (p0);
	}

	private native void n_onInterstitialReady (com.supersonic.mediationsdk.AbstractAdapter p0);


	/**
	 * Both objects go to managed code in one native call, so the managed handler receives the
	 * error and adapter together.
	 */
	public void onInterstitialShowFailed (com.supersonic.mediationsdk.logger.SupersonicError p0, com.supersonic.mediationsdk.AbstractAdapter p1)
	{
		n_onInterstitialShowFailed (p0, p1);
	}

	private native void n_onInterstitialShowFailed (com.supersonic.mediationsdk.logger.SupersonicError p0, com.supersonic.mediationsdk.AbstractAdapter p1);


	public void onInterstitialShowSuccess (com.supersonic.mediationsdk.AbstractAdapter p0)
	{
		n_onInterstitialShowSuccess (p0);
	}

	private native void n_onInterstitialShowSuccess (com.supersonic.mediationsdk.AbstractAdapter p0);

	/**
	 * Holds strong references for the managed peer so the Java garbage collector cannot reclaim
	 * those objects while the peer needs them. ArrayList keeps duplicates, so adding the same
	 * object twice stores it twice.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Empties the list without discarding it, which releases those references for Java collection.
	 * A peer that never added anything skips the work through the null check.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
