/*
 * Forwards rewarded video callbacks from Java to a managed implementation in the Mono runtime.
 * These cover init, open, close, credit, show failure, no remaining offers and generic messages.
 * Static registration binds the eight native methods, and the constructor activates the managed
 * peer only for this exact class. Each callback passes its arguments unchanged to a private native
 * method. The reference list holds Java objects that the managed side wants kept alive.
 */
package mono.com.supersonicads.sdk.listeners;

public class OnRewardedVideoListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.supersonicads.sdk.listeners.OnRewardedVideoListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Signatures vary: the credit entry takes one int ("(I)V"), the init success entry takes
		// an AdUnitsReady object, the generic entry takes two Strings, and the remaining entries
		// take one String or nothing. All of them return void.
		__md_methods = 
			"n_onRVAdClosed:()V:GetOnRVAdClosedHandler:Com.Supersonicads.Sdk.Listeners.IOnRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"n_onRVAdCredited:(I)V:GetOnRVAdCredited_IHandler:Com.Supersonicads.Sdk.Listeners.IOnRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"n_onRVAdOpened:()V:GetOnRVAdOpenedHandler:Com.Supersonicads.Sdk.Listeners.IOnRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"n_onRVGeneric:(Ljava/lang/String;Ljava/lang/String;)V:GetOnRVGeneric_Ljava_lang_String_Ljava_lang_String_Handler:Com.Supersonicads.Sdk.Listeners.IOnRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"n_onRVInitFail:(Ljava/lang/String;)V:GetOnRVInitFail_Ljava_lang_String_Handler:Com.Supersonicads.Sdk.Listeners.IOnRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"n_onRVInitSuccess:(Lcom/supersonicads/sdk/data/AdUnitsReady;)V:GetOnRVInitSuccess_Lcom_supersonicads_sdk_data_AdUnitsReady_Handler:Com.Supersonicads.Sdk.Listeners.IOnRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"n_onRVNoMoreOffers:()V:GetOnRVNoMoreOffersHandler:Com.Supersonicads.Sdk.Listeners.IOnRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"n_onRVShowFail:(Ljava/lang/String;)V:GetOnRVShowFail_Ljava_lang_String_Handler:Com.Supersonicads.Sdk.Listeners.IOnRewardedVideoListenerInvoker, SupersonicLibrary\n" +
			"";
		// The managed type named here must accept the registered method list, because each entry
		// points to a handler getter on the invoker type named after it.
		mono.android.Runtime.register ("Com.Supersonicads.Sdk.Listeners.IOnRewardedVideoListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", OnRewardedVideoListenerImplementor.class, __md_methods);
	}
	public OnRewardedVideoListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// The constructor passes no arguments to the managed side, whatever subclass or caller
		// created the object.
		if (getClass () == OnRewardedVideoListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Supersonicads.Sdk.Listeners.IOnRewardedVideoListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	public void onRVAdClosed ()
	{
		n_onRVAdClosed ();
	}
	private native void n_onRVAdClosed ();
	public void onRVAdCredited (int p0)
	{
		n_onRVAdCredited (p0);
	}
	private native void n_onRVAdCredited (int p0);
	public void onRVAdOpened ()
	{
		n_onRVAdOpened ();
	}
	private native void n_onRVAdOpened ();
	public void onRVGeneric (java.lang.String p0, java.lang.String p1)
	{
		n_onRVGeneric (p0, p1);
	}
	private native void n_onRVGeneric (java.lang.String p0, java.lang.String p1);
	public void onRVInitFail (java.lang.String p0)
	{
		n_onRVInitFail (p0);
	}
	private native void n_onRVInitFail (java.lang.String p0);
	/**
	 * The AdUnitsReady object goes to native code as an object reference, so the managed side
	 * reads it from the same Java instance.
	 */
	public void onRVInitSuccess (com.supersonicads.sdk.data.AdUnitsReady p0)
	{
		n_onRVInitSuccess (p0);
	}
	private native void n_onRVInitSuccess (com.supersonicads.sdk.data.AdUnitsReady p0);
	public void onRVNoMoreOffers ()
	{
		n_onRVNoMoreOffers ();
	}
	private native void n_onRVNoMoreOffers ();
	public void onRVShowFail (java.lang.String p0)
	{
		n_onRVShowFail (p0);
	}
	private native void n_onRVShowFail (java.lang.String p0);
	private java.util.ArrayList refList;
	/**
	 * Creates the list lazily and appends each object, including repeated ones.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		// Does nothing if no reference was ever added; otherwise it drops every held reference at
		// once.
		if (refList != null)
			refList.clear ();
	}
}
