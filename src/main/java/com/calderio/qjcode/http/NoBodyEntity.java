package com.calderio.qjcode.http;

/**
 * 空实体
 */
public class NoBodyEntity {
}
