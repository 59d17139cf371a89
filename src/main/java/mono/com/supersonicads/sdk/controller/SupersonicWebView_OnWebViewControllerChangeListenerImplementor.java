/*
 * Connects a Java callback interface to its implementation in the Mono runtime. The static block
 * registers the class and its two native methods, and the constructor creates the managed peer.
 * Each public callback then forwards directly to a native method whose body runs on the managed
 * side. The reference list keeps Java objects reachable for as long as the managed peer asks it
 * to.
 */
package mono.com.supersonicads.sdk.controller;

public class SupersonicWebView_OnWebViewControllerChangeListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.supersonicads.sdk.controller.SupersonicWebView.OnWebViewControllerChangeListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry has the form name:JNI signature:handler getter:managed type and ends with a
		// newline, so "(Ljava/lang/String;I)V" means the orientation callback receives a String
		// and an int and returns nothing.
		__md_methods = 
			"n_onHide:()V:GetOnHideHandler:Com.Supersonicads.Sdk.Controller.SupersonicWebView/IOnWebViewControllerChangeListenerInvoker, SupersonicLibrary\n" +
			"n_onSetOrientationCalled:(Ljava/lang/String;I)V:GetOnSetOrientationCalled_Ljava_lang_String_IHandler:Com.Supersonicads.Sdk.Controller.SupersonicWebView/IOnWebViewControllerChangeListenerInvoker, SupersonicLibrary\n" +
			"";
		mono.android.Runtime.register ("Com.Supersonicads.Sdk.Controller.SupersonicWebView+IOnWebViewControllerChangeListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", SupersonicWebView_OnWebViewControllerChangeListenerImplementor.class, __md_methods);
	}
	public SupersonicWebView_OnWebViewControllerChangeListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Activation runs only when the class is exactly this one, so a subclass is left to
		// activate its own managed type.
		if (getClass () == SupersonicWebView_OnWebViewControllerChangeListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Supersonicads.Sdk.Controller.SupersonicWebView+IOnWebViewControllerChangeListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	public void onHide ()
	{
		n_onHide ();
	}
	private native void n_onHide ();
	public void onSetOrientationCalled (java.lang.String p0, int p1)
	{
		n_onSetOrientationCalled (p0, p1);
	}
	private native void n_onSetOrientationCalled (java.lang.String p0, int p1);
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
