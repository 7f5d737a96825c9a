// Stand-in for the GPU image library's base filter: no GL runs here, so a filter only names
// itself by its class, and a_2 draws the image unchanged.
package jp.co.cyberagent.android.gpuimage;

public class v_2 {
}
