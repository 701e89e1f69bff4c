/*
 * Dictionary item node; parentId links items into a tree, and children holds the next level once
 * built.
 */
package com.melnelor.api.dic.dto;

import java.util.List;

import lombok.Data;

/**
 * 字典项
 */
@Data
public class DicItemDTO {

	private String id;

	private String dicId;

	//父节点Id，根节点为 DicEnum.RootId
	private String parentId;

	private String name;

	//子节点，取树时填充
	private List<DicItemDTO> children;
}
