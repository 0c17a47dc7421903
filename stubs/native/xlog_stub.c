/*
 * Stand-in for the native libraries that LogApp loads for Tencent Mars xlog (libc++_shared and
 * libmarsxlog, not served by any registry). The Java stand-in in stubs/sdk/com/tencent/mars/xlog
 * does the logging and declares no native methods, so the libraries only have to load: the build
 * compiles this file into both (target/native) with the machine's gcc.
 */
int mars_xlog_stub_loaded = 1;
