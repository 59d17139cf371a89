/*
 * Passes rewarded-video manager callbacks from Java to managed code on the Mono runtime. These
 * callbacks match the plain rewarded-video ones, except that each one also takes an
 * AbstractAdapter argument. Loading the class registers it with its native method table. The
 * constructor binds each instance of exactly this class to its managed peer. Each public callback
 * forwards all of its arguments, in their declared order, to a private native method implemented
 * on the managed side. A list of retained objects, managed through monodroidAddReference and
 * monodroidClearReferences, keeps those objects alive as long as the peer is.
 */
package mono.com.supersonic.mediationsdk.sdk;

public class RewardedVideoManagerListenerImplementor
	implements
		com.supersonic.mediationsdk.sdk.RewardedVideoManagerListener,
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-separated entry holds the native name, JNI descriptor, handler getter and
		// managed invoker type. With two parameters, the descriptor lists them in Java parameter
		// order. For onRewardedVideoInitFail,
		// "(Lcom/supersonic/mediationsdk/logger/SupersonicError;Lcom/supersonic/mediationsdk/AbstractAdapter;)V"
		// means the error first, then the adapter, and no return value. If the Java parameter
		// order changes, this descriptor and the managed handler have to change with it.
		__md_methods = 
			"n_onRewardedVideoAdClosed:(Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnRewardedVideoAdClosed_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoManagerListenerInvoker, SupersonicLibrary\n" +
			"n_onRewardedVideoAdOpened:(Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnRewardedVideoAdOpened_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoManagerListenerInvoker, SupersonicLibrary\n" +
			"n_onRewardedVideoAdRewarded:(Lcom/supersonic/mediationsdk/model/Placement;Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnRewardedVideoAdRewarded_Lcom_supersonic_mediationsdk_model_Placement_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoManagerListenerInvoker, SupersonicLibrary\n" +
			"n_onRewardedVideoInitFail:(Lcom/supersonic/mediationsdk/logger/SupersonicError;Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnRewardedVideoInitFail_Lcom_supersonic_mediationsdk_logger_SupersonicError_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoManagerListenerInvoker, SupersonicLibrary\n" +
			"n_onRewardedVideoInitSuccess:(Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnRewardedVideoInitSuccess_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoManagerListenerInvoker, SupersonicLibrary\n" +
			"n_onRewardedVideoShowFail:(Lcom/supersonic/mediationsdk/logger/SupersonicError;Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnRewardedVideoShowFail_Lcom_supersonic_mediationsdk_logger_SupersonicError_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoManagerListenerInvoker, SupersonicLibrary\n" +
			"n_onVideoAvailabilityChanged:(ZLcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnVideoAvailabilityChanged_ZLcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoManagerListenerInvoker, SupersonicLibrary\n" +
			"n_onVideoEnd:(Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnVideoEnd_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoManagerListenerInvoker, SupersonicLibrary\n" +
			"n_onVideoStart:(Lcom/supersonic/mediationsdk/AbstractAdapter;)V:GetOnVideoStart_Lcom_supersonic_mediationsdk_AbstractAdapter_Handler:Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoManagerListenerInvoker, SupersonicLibrary\n" +
			"";
		// This runs once at class load, before any callback can reach native code. The same type
		// and assembly name appears in the constructor's Activate call.
		mono.android.Runtime.register ("Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoManagerListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", RewardedVideoManagerListenerImplementor.class, __md_methods);
	}


	public RewardedVideoManagerListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// The exact-class comparison means a subclass instance does not make this Activate call.
		// The empty signature and empty argument array select the managed constructor with no
		// parameters.
		if (getClass () == RewardedVideoManagerListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Supersonic.Mediationsdk.Sdk.IRewardedVideoManagerListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onRewardedVideoAdClosed (com.supersonic.mediationsdk.AbstractAdapter p0)
	{
		n_onRewardedVideoAdClosed (p0);
	}

	private native void n_onRewardedVideoAdClosed (com.supersonic.mediationsdk.AbstractAdapter p0);


	public void onRewardedVideoAdOpened (com.supersonic.mediationsdk.AbstractAdapter p0)
	{
		n_onRewardedVideoAdOpened (p0);
	}

	private native void n_onRewardedVideoAdOpened (com.supersonic.mediationsdk.AbstractAdapter p0);


	/**
	 * The Placement and the adapter are forwarded in the same order the descriptor lists them,
	 * with no null checks on either one.
	 */
	public void onRewardedVideoAdRewarded (com.supersonic.mediationsdk.model.Placement p0, com.supersonic.mediationsdk.AbstractAdapter p1)
	{
		n_onRewardedVideoAdRewarded (p0, p1);
	}

	private native void n_onRewardedVideoAdRewarded (com.supersonic.mediationsdk.model.Placement p0, com.supersonic.mediationsdk.AbstractAdapter p1);


	/**
	 * The error comes first and the adapter second, which matches the descriptor entry. Swapping
	 * the parameters here without changing that entry would misroute the call.
	 */
	public void onRewardedVideoInitFail (com.supersonic.mediationsdk.logger.SupersonicError p0, com.supersonic.mediationsdk.AbstractAdapter p1)
	{
		n_onRewardedVideoInitFail (p0, p1);
	}

	private native void n_onRewardedVideoInitFail (com.supersonic.mediationsdk.logger.SupersonicError p0, com.supersonic.mediationsdk.AbstractAdapter p1);


	public void onRewardedVideoInitSuccess (com.supersonic.mediationsdk.AbstractAdapter p0)
	{
		n_onRewardedVideoInitSuccess (p0);
	}

	private native void n_onRewardedVideoInitSuccess (com.supersonic.mediationsdk.AbstractAdapter p0);


	public void onRewardedVideoShowFail (com.supersonic.mediationsdk.logger.SupersonicError p0, com.supersonic.mediationsdk.AbstractAdapter p1)
	{
		n_onRewardedVideoShowFail (p0, p1);
	}

	private native void n_onRewardedVideoShowFail (com.supersonic.mediationsdk.logger.SupersonicError p0, com.supersonic.mediationsdk.AbstractAdapter p1);


	/**
	 * The descriptor "(ZLcom/supersonic/mediationsdk/AbstractAdapter;)V" traces as follows: Z for
	 * the boolean flag, then the adapter as an object type, then V for void.
	 */
	public void onVideoAvailabilityChanged (boolean p0, com.supersonic.mediationsdk.AbstractAdapter p1)
	{
		n_onVideoAvailabilityChanged (p0, p1);
	}

	private native void n_onVideoAvailabilityChanged (boolean p0, com.supersonic.mediationsdk.AbstractAdapter p1);


	public void onVideoEnd (com.supersonic.mediationsdk.AbstractAdapter p0)
	{
		n_onVideoEnd (p0);
	}

	private native void n_onVideoEnd (com.supersonic.mediationsdk.AbstractAdapter p0);


	public void onVideoStart (com.supersonic.mediationsdk.AbstractAdapter p0)
	{
		n_onVideoStart (p0);
	}

	private native void n_onVideoStart (com.supersonic.mediationsdk.AbstractAdapter p0);

	private java.util.ArrayList refList;
	/**
	 * The list is only allocated on the first add. Repeated adds of the same object are all kept,
	 * because ArrayList does not remove duplicates.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * This empties the retained list but leaves it allocated for later adds. Before any add,
	 * refList is still null and the call does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
