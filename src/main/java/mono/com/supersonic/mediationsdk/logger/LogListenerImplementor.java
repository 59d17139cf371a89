/*
 * Routes Java log callbacks to a managed .NET logger implementation. onLog passes its tag, message
 * string and integer unchanged to a native method that is bound when the class initializes.
 */
package mono.com.supersonic.mediationsdk.logger;

public class LogListenerImplementor
	implements
		com.supersonic.mediationsdk.logger.LogListener,
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// The JNI signature describes a nested tag object, a String and an int, returning void. It
		// must match n_onLog's parameter list exactly, or registration cannot bind the method.
		__md_methods = 
			"n_onLog:(Lcom/supersonic/mediationsdk/logger/SupersonicLogger$SupersonicTag;Ljava/lang/String;I)V:GetOnLog_Lcom_supersonic_mediationsdk_logger_SupersonicLogger_SupersonicTag_Ljava_lang_String_IHandler:Com.Supersonic.Mediationsdk.Logger.ILogListenerInvoker, SupersonicLibrary\n" +
			"";
		mono.android.Runtime.register ("Com.Supersonic.Mediationsdk.Logger.ILogListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", LogListenerImplementor.class, __md_methods);
	}


	public LogListenerImplementor () throws java.lang.Throwable
	{
		super ();
		if (getClass () == LogListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Supersonic.Mediationsdk.Logger.ILogListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onLog (com.supersonic.mediationsdk.logger.SupersonicLogger.SupersonicTag p0, java.lang.String p1, int p2)
	{
		// Null tag or message values are not checked and reach the managed handler as they are.
		n_onLog (p0, p1, p2);
	}

	private native void n_onLog (com.supersonic.mediationsdk.logger.SupersonicLogger.SupersonicTag p0, java.lang.String p1, int p2);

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
