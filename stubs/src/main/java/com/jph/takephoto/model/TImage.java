// Stand-in for TakePhoto (com.jph.takephoto): one picked image.
package com.jph.takephoto.model;

/**
 * A picked image file. The compress path is the file to use: the compressed copy when
 * compression is on, the original otherwise.
 */
public class TImage {

    private final String originalPath;
    private String compressPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
        this.compressPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }
}
