package com.calderio.qjcode.ui.model;

/**
 * Reply of the invoice query; its content is not read.
 */
public class InvoiceDetailModel {
}
