/*
 * Shared string constants for the tree root marker and dictionary source types.
 */
package com.melnelor.api.dic;

public class DicEnum {



	//根标识
	public static String RootId = "/";


	//字典的数据来源
	public static String DicType_Default = "default"; //自定义字典的数据
	public static String DicType_Sql = "sql";  //直接执行sql取数
}
