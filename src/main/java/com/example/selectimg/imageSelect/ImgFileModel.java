package com.example.selectimg.imageSelect;

import java.io.File;

/**
 * One picture of an {@link ImageListManager}: a picked file being uploaded, or a server path.
 */
public class ImgFileModel {
    private static final int UPLOADING = 0;
    private static final int SUCCESS = 1;
    private static final int ERROR = 2;

    private File file;
    private String imgURl = "";
    private int state;

    /**
     * A picked file; it counts as uploading until setSuccess or setError.
     */
    public ImgFileModel(File file) {
        this.file = file;
        this.state = UPLOADING;
    }

    /**
     * A picture already on the server.
     */
    public ImgFileModel(String imgURl) {
        this.imgURl = imgURl;
        this.state = SUCCESS;
    }

    public File getFile() {
        return file;
    }

    /**
     * The server path; empty until the upload succeeded.
     */
    public String getImgURl() {
        return imgURl;
    }

    public void setSuccess(String url) {
        this.imgURl = url;
        this.state = SUCCESS;
    }

    public void setError() {
        this.state = ERROR;
    }

    public boolean isUploading() {
        return state == UPLOADING;
    }

    public boolean isError() {
        return state == ERROR;
    }
}
