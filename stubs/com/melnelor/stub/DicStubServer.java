package com.melnelor.stub;

import com.melnelor.api.dic.*;
import com.melnelor.api.dic.dto.*;

import java.util.*;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.namedparam.*;
import org.springframework.web.bind.annotation.*;

/**
 * 字典服务的替身：以内存 H2 实现 DicRemoteService
 */
@SpringBootApplication
@RestController
public class DicStubServer implements DicRemoteService {

	@Autowired
	NamedParameterJdbcTemplate jdbc;

	public static void main(String[] args) {
		SpringApplication.run(DicStubServer.class, args);
	}

	//按列取字典
	DicDTO dic(String column, String value) {
		return jdbc.query("select * from dic where " + column + " = :v", Map.of("v", value), new BeanPropertyRowMapper<>(DicDTO.class)).stream().findFirst().orElse(null);
	}

	//字典的全部字典项；sql 类型执行字典的 sql
	List<DicItemDTO> items(DicDTO dic, Map<String, Object> param) {
		if (dic == null) return List.of();
		String sql = DicEnum.DicType_Sql.equals(dic.getType())
				? jdbc.queryForObject("select sql from dic where id = :v", Map.of("v", dic.getId()), String.class)
				: "select * from dic_item where dic_id = :dicId order by _rowid_";
		List<DicItemDTO> items = jdbc.query(sql, new MapSqlParameterSource(param).addValue("dicId", dic.getId()), new BeanPropertyRowMapper<>(DicItemDTO.class));
		for (DicItemDTO i : items) if (i.getParentId() == null) i.setParentId(DicEnum.RootId);
		return items;
	}

	//parentId 下的字典项，取 depth 层，null 为全部
	List<DicItemDTO> tree(List<DicItemDTO> items, String parentId, Integer depth) {
		List<DicItemDTO> list = items.stream().filter(i -> parentId.equals(i.getParentId())).toList();
		if (depth == null || depth > 1) list.forEach(i -> i.setChildren(tree(items, i.getId(), depth == null ? null : depth - 1)));
		return list;
	}

	//字典连同整棵字典项树
	DicDTO full(DicDTO dic) {
		if (dic != null) dic.setItems(tree(items(dic, null), DicEnum.RootId, null));
		return dic;
	}

	public DicDTO getDicById(String dicId) {
		return full(dic("id", dicId));
	}

	public DicDTO getDicByName(String dicName) {
		return full(dic("name", dicName));
	}

	public List<DicDTO> listDicByNames(String[] dicNames) {
		return Arrays.stream(dicNames).map(this::getDicByName).filter(Objects::nonNull).toList();
	}

	public List<DicItemDTO> listDicItemByDicId(String dicId, String parentId) {
		return tree(items(dic("id", dicId), null), parentId, 1);
	}

	public List<DicItemDTO> listDicItemByDicName(String dicName, String parentId) {
		return listDicItemByDicNameNew(dicName, parentId, null);
	}

	public List<DicItemDTO> listDicItemByDicNameNew(String dicName, String parentId, Map<String, Object> param) {
		return tree(items(dic("name", dicName), param), parentId, 1);
	}

	public List<DicItemDTO> treeDicItemByDicId(String dicId, String parentId) {
		return tree(items(dic("id", dicId), null), parentId, null);
	}

	public List<DicItemDTO> treeDicItemByDicName(String dicName, String parentId) {
		return tree(items(dic("name", dicName), null), parentId, null);
	}

	public Map<String, List<DicItemDTO>> treeDicItemsByDicNames(String[] dicNames) {
		Map<String, List<DicItemDTO>> map = new LinkedHashMap<>();
		for (String name : dicNames) map.put(name, treeDicItemByDicName(name, DicEnum.RootId));
		return map;
	}

	//xpath：逗号分隔的 字典名/字典项名/...
	public List<DicDTO> dicNamepathMulti(String xpath, Integer fillDepth) {
		List<DicDTO> list = new ArrayList<>();
		for (String path : xpath.split(",")) {
			String[] names = path.split("/");
			DicDTO dic = dic("name", names[0]);
			List<DicItemDTO> items = items(dic, null);
			String parentId = DicEnum.RootId;
			for (int n = 1; n < names.length && parentId != null; n++) {
				String name = names[n];
				parentId = tree(items, parentId, 1).stream().filter(i -> name.equals(i.getName())).map(DicItemDTO::getId).findFirst().orElse(null);
			}
			if (dic == null || parentId == null) continue;
			dic.setItems(tree(items, parentId, fillDepth));
			list.add(dic);
		}
		return list;
	}

	//Feign 以请求体发送该参数
	public List<DicItemDTO> getDicItemByIds(@RequestBody String[] dicIds) {
		return Arrays.stream(dicIds).flatMap(id -> items(dic("id", id), null).stream()).toList();
	}

	public List<DicItemDTO> listDicItemByName(String dicName, String[] dicItemNames) {
		return items(dic("name", dicName), null).stream().filter(i -> Arrays.asList(dicItemNames).contains(i.getName())).toList();
	}
}
