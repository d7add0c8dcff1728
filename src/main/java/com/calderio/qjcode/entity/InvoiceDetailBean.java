package com.calderio.qjcode.entity;

/**
 * An electronic invoice: its pdf link and image.
 */
public class InvoiceDetailBean {
    private String pdfUrl;
    private String base64;

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getBase64() {
        return base64;
    }
}
