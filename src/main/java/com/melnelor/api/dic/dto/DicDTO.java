/*
 * Dictionary record holding its id, name, source type and item tree.
 */
package com.melnelor.api.dic.dto;

import java.util.List;

import lombok.Data;

/**
 * 字典
 */
@Data
public class DicDTO {

	private String id;

	private String name;

	//数据来源，见 DicEnum
	private String type;

	//字典项树
	private List<DicItemDTO> items;
}
