// Stand-in for the GPU image library's base filter: no GL runs here, so a filter only names
// itself by its class, and GPUImage draws the image unchanged.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
}
