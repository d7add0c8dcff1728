/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.calderio.qjcode.entity;

public class UpImgResultBean {

}
