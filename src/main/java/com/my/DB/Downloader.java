package com.my.DB;

/**
 * Only the type of DataController's two downloader fields, which nothing reads or writes.
 */
public class Downloader {

}
