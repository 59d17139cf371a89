/*
 * Forwards nine interstitial lifecycle callbacks, covering init, load, show, open, click and
 * close, to a managed implementation in the Mono runtime. Loading the class registers the native
 * method table under the managed type name. The constructor activates the peer only for this exact
 * class. Every callback is a one-line bridge to its native twin, so any behaviour lives on the
 * managed side. The reference list lets that side keep Java objects alive until it clears them.
 */
package mono.com.supersonicads.sdk.listeners;

public class OnInterstitialListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.supersonicads.sdk.listeners.OnInterstitialListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Three entries, the init, load and show failures, take a String, shown by
		// "(Ljava/lang/String;)V". The other six are "()V" and carry no data. Each handler getter
		// name encodes the parameter types, for example the "_Ljava_lang_String_" part.
		__md_methods = 
			"n_onInterstitialClick:()V:GetOnInterstitialClickHandler:Com.Supersonicads.Sdk.Listeners.IOnInterstitialListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialClose:()V:GetOnInterstitialCloseHandler:Com.Supersonicads.Sdk.Listeners.IOnInterstitialListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialInitFailed:(Ljava/lang/String;)V:GetOnInterstitialInitFailed_Ljava_lang_String_Handler:Com.Supersonicads.Sdk.Listeners.IOnInterstitialListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialInitSuccess:()V:GetOnInterstitialInitSuccessHandler:Com.Supersonicads.Sdk.Listeners.IOnInterstitialListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialLoadFailed:(Ljava/lang/String;)V:GetOnInterstitialLoadFailed_Ljava_lang_String_Handler:Com.Supersonicads.Sdk.Listeners.IOnInterstitialListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialLoadSuccess:()V:GetOnInterstitialLoadSuccessHandler:Com.Supersonicads.Sdk.Listeners.IOnInterstitialListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialOpen:()V:GetOnInterstitialOpenHandler:Com.Supersonicads.Sdk.Listeners.IOnInterstitialListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialShowFailed:(Ljava/lang/String;)V:GetOnInterstitialShowFailed_Ljava_lang_String_Handler:Com.Supersonicads.Sdk.Listeners.IOnInterstitialListenerInvoker, SupersonicLibrary\n" +
			"n_onInterstitialShowSuccess:()V:GetOnInterstitialShowSuccessHandler:Com.Supersonicads.Sdk.Listeners.IOnInterstitialListenerInvoker, SupersonicLibrary\n" +
			"";
		// The first argument names the managed type and its assembly; the registered methods are
		// tied to that type and this Java class.
		mono.android.Runtime.register ("Com.Supersonicads.Sdk.Listeners.IOnInterstitialListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", OnInterstitialListenerImplementor.class, __md_methods);
	}
	public OnInterstitialListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// The empty signature string and the empty argument array select the managed constructor
		// that takes no parameters, matching this Java constructor.
		if (getClass () == OnInterstitialListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Supersonicads.Sdk.Listeners.IOnInterstitialListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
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
	public void onInterstitialInitFailed (java.lang.String p0)
	{
		// The failure text is handed to native code as a String reference; this method neither
		// checks nor formats it.
		n_onInterstitialInitFailed (p0);
	}
	private native void n_onInterstitialInitFailed (java.lang.String p0);
	public void onInterstitialInitSuccess ()
	{
		n_onInterstitialInitSuccess ();
	}
	private native void n_onInterstitialInitSuccess ();
	public void onInterstitialLoadFailed (java.lang.String p0)
	{
		n_onInterstitialLoadFailed (p0);
	}
	private native void n_onInterstitialLoadFailed (java.lang.String p0);
	public void onInterstitialLoadSuccess ()
	{
		n_onInterstitialLoadSuccess ();
	}
	private native void n_onInterstitialLoadSuccess ();
	public void onInterstitialOpen ()
	{
		n_onInterstitialOpen ();
	}
	private native void n_onInterstitialOpen ();
	public void onInterstitialShowFailed (java.lang.String p0)
	{
		n_onInterstitialShowFailed (p0);
	}
	private native void n_onInterstitialShowFailed (java.lang.String p0);
	public void onInterstitialShowSuccess ()
	{
		n_onInterstitialShowSuccess ();
	}
	private native void n_onInterstitialShowSuccess ();
	private java.util.ArrayList refList;
	/**
	 * Each add appends, so the list grows until monodroidClearReferences is called.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		// Only empties the list; the fields remain, and later adds reuse the same list.
		if (refList != null)
			refList.clear ();
	}
}
