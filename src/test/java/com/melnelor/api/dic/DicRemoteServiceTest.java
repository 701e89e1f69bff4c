/*
 * Runs the stub dictionary server on a random port and builds a Feign client for DicRemoteService
 * before each test. Each check flattens the returned items into a name string. SpringMvcContract
 * lets Feign read Spring MVC mapping annotations, and Jackson handles the JSON bodies.
 */
package com.melnelor.api.dic;

import static org.junit.jupiter.api.Assertions.*;

import com.melnelor.api.dic.dto.*;
import com.melnelor.stub.DicStubServer;

import feign.*;
import feign.jackson.*;

import java.util.*;

import org.junit.jupiter.api.*;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.cloud.openfeign.support.SpringMvcContract;

@SpringBootTest(classes = DicStubServer.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DicRemoteServiceTest {

	DicRemoteService dic;

	@BeforeEach
	void client(@LocalServerPort int port) {
		// The client is rebuilt per test because the port arrives only as a method parameter. The
		// interceptor adds a JSON content type to every request.
		dic = Feign.builder().contract(new SpringMvcContract()).encoder(new JacksonEncoder()).decoder(new JacksonDecoder())
				.requestInterceptor(t -> t.header("Content-Type", "application/json"))
				.target(DicRemoteService.class, "http://localhost:" + port);
	}

	//名称，子节点跟在后面
	static String names(List<DicItemDTO> items) {
		// Each item gives its name followed by its children's string, or nothing when children is
		// null; an empty list gives "[]". Example: 南京 with child 玄武, whose children list is empty,
		// gives [南京[玄武[]]].
		return items.stream().map(i -> i.getName() + (i.getChildren() == null ? "" : names(i.getChildren()))).toList().toString();
	}

	@Test
	void dics() {
		assertEquals("[江苏[南京[玄武[]]]]", names(dic.getDicById("2").getItems()));
		assertEquals("1", dic.getDicByName("color").getId());
		assertEquals("area", dic.listDicByNames(new String[] {"no", "area", "color"}).get(0).getName());
	}

	@Test
	void items() {
		assertEquals("[南京]", names(dic.listDicItemByDicName("area", "21")));
		assertEquals("[南京]", names(dic.listDicItemByDicNameNew("city", "/", Map.of("p", "21"))));
	}

	@Test
	void trees() {
		assertEquals("[南京[玄武[]]]", names(dic.treeDicItemByDicId("2", "21")));
		assertEquals("[红[], 绿[]]", names(dic.treeDicItemsByDicNames(new String[] {"area", "color"}).get("color")));
	}

	@Test
	void namepaths() {
		List<DicDTO> dics = dic.dicNamepathMulti("area/江苏/南京,color/黑,area", 1);
		assertEquals("[玄武][江苏]", names(dics.get(0).getItems()) + names(dics.get(1).getItems()));
	}

	@Test
	void flat() {
		assertEquals("[红, 绿, 江苏, 南京, 玄武]", names(dic.getDicItemByIds(new String[] {"1", "2"})));
		assertEquals("[江苏, 玄武]", names(dic.listDicItemByName("area", new String[] {"红", "玄武", "江苏"})));
	}

	@Test
	void required() {
		// A null name must fail with HTTP status 400, which Feign raises as a FeignException.
		assertEquals(400, assertThrows(FeignException.class, () -> dic.getDicByName(null)).status());
	}
}
