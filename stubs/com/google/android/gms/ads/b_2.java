// Stand-in for the mobile ads library's ad listener: a() closed, a(int) failed, d() loaded.
package com.google.android.gms.ads;

public interface b_2 {
    void a();

    void a(int errorCode);

    void d();
}
