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

	//字典的数据来源：DicEnum.DicType_Default 或 DicEnum.DicType_Sql
	private String type;

	//字典项树
	private List<DicItemDTO> items;
}
