/* Loaded by SplashActivity through System.loadLibrary("native-lib"). No native method is
 * declared in the Java code, so this library exports nothing. */
