/*
 * Passes rewarded-video listener callbacks from Java to managed code on the Mono runtime. Loading
 * the class registers it and its native method table with the runtime. Each new instance of
 * exactly this class is then bound to a managed peer. Every public callback forwards its arguments
 * unchanged to a private native method that the managed side implements. While this peer is
 * reachable, Java objects handed to monodroidAddReference stay reachable too.
 */
package mono.com.supersonic.mediationsdk.sdk;

public class RewardedVideoListenerImplementor
	implements
		com.supersonic.mediationsdk.sdk.RewardedVideoListener,
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Entries are separated by newlines: native name, JNI descriptor, handler getter, then the
		// managed invoker type. For example, "(Lcom/supersonic/mediationsdk/model/Placement;)V"
		// takes one Placement and returns nothing, and "(Z)V" takes one boolean. The trailing
		// empty string only closes the concatenation.
		__md_methods = 
			"n_onRewardedVideoAdClosed:()V:GetOnRewardedVideoAdClosedHandler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"n_onRewardedVideoAdOpened:()V:GetOnRewardedVideoAdOpenedHandler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"n_onRewardedVideoAdRewarded:(Lcom/supersonic/mediationsdk/model/Placement;)V:GetOnRewardedVideoAdRewarded_Lcom_supersonic_mediationsdk_model_Placement_Handler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"n_onRewardedVideoInitFail:(Lcom/supersonic/mediationsdk/logger/SupersonicError;)V:GetOnRewardedVideoInitFail_Lcom_supersonic_mediationsdk_logger_SupersonicError_Handler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"n_onRewardedVideoInitSuccess:()V:GetOnRewardedVideoInitSuccessHandler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"n_onRewardedVideoShowFail:(Lcom/supersonic/mediationsdk/logger/SupersonicError;)V:GetOnRewardedVideoShowFail_Lcom_supersonic_mediationsdk_logger_SupersonicError_Handler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"n_onVideoAvailabilityChanged:(Z)V:GetOnVideoAvailabilityChanged_ZHandler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"n_onVideoEnd:()V:GetOnVideoEndHandler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"n_onVideoStart:()V:GetOnVideoStartHandler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"";
		// Registration happens once, when the class loads. The type and assembly name given here
		// must match the one in the constructor, or the managed peer cannot be found.
		mono.android.Runtime.register ("Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", RewardedVideoListenerImplementor.class, __md_methods);
	}


	public RewardedVideoListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Only an instance of exactly this class triggers Activate here, so a subclass instance
		// skips it. An empty signature with no arguments selects the parameterless managed
		// constructor.
		if (getClass () == RewardedVideoListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onRewardedVideoAdClosed ()
	{
		n_onRewardedVideoAdClosed ();
	}

	private native void n_onRewardedVideoAdClosed ();


	public void onRewardedVideoAdOpened ()
	{
		n_onRewardedVideoAdOpened ();
	}

	private native void n_onRewardedVideoAdOpened ();


	/**
	 * The Placement is passed on without any check, so a null reaches the managed handler as null.
	 */
	public void onRewardedVideoAdRewarded (com.supersonic.mediationsdk.model.Placement p0)
	{
		n_onRewardedVideoAdRewarded (p0);
	}

	private native void n_onRewardedVideoAdRewarded (com.supersonic.mediationsdk.model.Placement p0);


	public void onRewardedVideoInitFail (com.supersonic.mediationsdk.logger.SupersonicError p0)
	{
		n_onRewardedVideoInitFail (p0);
	}

	private native void n_onRewardedVideoInitFail (com.supersonic.mediationsdk.logger.SupersonicError p0);


	public void onRewardedVideoInitSuccess ()
	{
		n_onRewardedVideoInitSuccess ();
	}

	private native void n_onRewardedVideoInitSuccess ();


	public void onRewardedVideoShowFail (com.supersonic.mediationsdk.logger.SupersonicError p0)
	{
		n_onRewardedVideoShowFail (p0);
	}

	private native void n_onRewardedVideoShowFail (com.supersonic.mediationsdk.logger.SupersonicError p0);


	/**
	 * The availability flag is the only data carried. Both true and false go through the same
	 * native call.
	 */
	public void onVideoAvailabilityChanged (boolean p0)
	{
		n_onVideoAvailabilityChanged (p0);
	}

	private native void n_onVideoAvailabilityChanged (boolean p0);


	public void onVideoEnd ()
	{
		n_onVideoEnd ();
	}

	private native void n_onVideoEnd ();


	public void onVideoStart ()
	{
		n_onVideoStart ();
	}

	private native void n_onVideoStart ();

	private java.util.ArrayList refList;
	/**
	 * The list is created on first use, so a peer that never gets a reference allocates nothing.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * This empties the list without discarding it. If nothing was ever added, the call has no
	 * effect.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
