package com.gardania.common.example;

import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ConsumerConfig;
import com.alibaba.dubbo.config.DubboShutdownHook;
import com.alibaba.dubbo.config.ProtocolConfig;
import com.alibaba.dubbo.config.RegistryConfig;
import com.alibaba.dubbo.config.ServiceConfig;
import com.gardania.common.cache.Cache;
import com.gardania.common.cache.redis.RedisCacheManager;
import com.gardania.common.redis.RedisConfigInital;
import com.gardania.common.redis.RedisPoolManager;
import com.gardania.common.redis.RedisShardedPoolFactoryBean;
import com.gardania.common.spi.DefaultDubboServiceFactory;
import com.gardania.common.spi.DubboConfig;
import com.gardania.common.spi.DubboServiceNotFoundException;
import com.gardania.common.spi.command.GetByKeyCommand;
import com.gardania.common.spi.context.CommandContext;
import com.gardania.common.utils.Dates;
import com.gardania.common.utils.JasperReports;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.springframework.core.io.ByteArrayResource;

import redis.clients.jedis.ShardedJedis;
import redis.clients.util.Pool;

/**
 * Runs each public call of the library once against a Redis server (default 127.0.0.1:6379, or
 * the host and port given as arguments) and prints what it gets back.
 */
public class CommonExample {

	public interface GreetingService {
		List<String> greet(GetByKeyCommand<String> command);
	}

	/**
	 * Answers with a greeting and the provider addresses the command context collected.
	 */
	public static class GreetingServiceImpl implements GreetingService {
		@Override
		public List<String> greet(GetByKeyCommand<String> command) {
			List<String> answer = new ArrayList<String>();
			answer.add("hello " + command.getSearchKey());
			answer.addAll(CommandContext.getContext().getIps());
			return answer;
		}
	}

	public static void main(String[] args) throws Exception {
		String host = args.length > 0 ? args[0] : "127.0.0.1";
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 6379;
		Properties props = new Properties();
		props.setProperty("redis.deploy.mode", "sharded");
		props.setProperty("redis.servers", host + ":" + port);

		// 1. Redis pools
		new RedisConfigInital().setConfig(props);
		Pool<ShardedJedis> pool = RedisPoolManager.getJedisPool();
		try (ShardedJedis jedis = pool.getResource()) {
			jedis.set("common:example", "pool ok");
			System.out.println("RedisPoolManager.getJedisPool: " + jedis.get("common:example"));
		}
		Pool<ShardedJedis> fromResource = RedisPoolManager.create(new ByteArrayResource(
				("redis.servers=" + host + ":" + port + "\n").getBytes(StandardCharsets.ISO_8859_1)));
		try (ShardedJedis jedis = fromResource.getResource()) {
			System.out.println("RedisPoolManager.create(Resource): " + jedis.get("common:example"));
		}
		fromResource.destroy();
		RedisShardedPoolFactoryBean factoryBean = new RedisShardedPoolFactoryBean();
		factoryBean.setConfigProps(props);
		factoryBean.afterPropertiesSet();
		try (ShardedJedis jedis = factoryBean.getObject().getResource()) {
			System.out.println("RedisShardedPoolFactoryBean: " + jedis.get("common:example"));
		}
		factoryBean.destroy();
		System.out.println("RedisShardedPoolFactoryBean.destroy closed the pool: " + factoryBean.getObject().isClosed());

		// 2. Redis cache
		RedisCacheManager cacheManager = new RedisCacheManager();
		cacheManager.setJedisPool(pool);
		Cache cache = cacheManager.getCache("commonExample");
		cache.put("order", "A1001", 0);
		cache.put("shortLived", "gone soon", 1);
		System.out.println("RedisCache.get(order): " + cache.get("order").get());
		Thread.sleep(1100);
		System.out.println("RedisCache.get(shortLived) after its timeout: " + cache.get("shortLived"));
		cache.evict("order");
		System.out.println("RedisCache.get(order) after evict: " + cache.get("order"));
		cache.put("order", "A1002", 0);
		cache.clear();
		System.out.println("RedisCache.get(order) after clear: " + cache.get("order"));
		System.out.println("RedisCacheManager.getCacheNames: " + cacheManager.getCacheNames());

		// 3. Dubbo: a provider in this process, found through the Redis registry
		ApplicationConfig application = new ApplicationConfig("common-example");
		application.setQosEnable(false);
		RegistryConfig registry = new RegistryConfig("redis://" + host + ":" + port);
		ProtocolConfig protocol = new ProtocolConfig("dubbo", freePort());
		// Dubbo 2.6 takes a 127.x.x.x host for "not set" and would pick a network address
		// instead; "127.1" is the same loopback address written another way
		protocol.setHost("127.1");
		ServiceConfig<GreetingService> service = new ServiceConfig<GreetingService>();
		service.setApplication(application);
		service.setRegistry(registry);
		service.setProtocol(protocol);
		service.setInterface(GreetingService.class);
		service.setRef(new GreetingServiceImpl());
		service.setScope("remote");
		service.export();

		ConsumerConfig consumer = new ConsumerConfig();
		consumer.setTimeout(5000);
		DefaultDubboServiceFactory serviceFactory = new DefaultDubboServiceFactory();
		serviceFactory.setDubboConfig(new DubboConfig(application, registry, consumer));
		serviceFactory.afterPropertiesSet();
		GreetingService greetingService = serviceFactory.getDubboService(GreetingService.class);
		GetByKeyCommand<String> command = new GetByKeyCommand<String>();
		command.setSearchKey("dubbo");
		System.out.println("DubboServiceFactory.getDubboService -> greet: " + greetingService.greet(command));
		try {
			serviceFactory.getDubboService(GreetingService.class, "noSuchGroup");
		} catch (DubboServiceNotFoundException | IllegalStateException e) {
			System.out.println("getDubboService(unknown group): " + e.getClass().getSimpleName());
		}
		serviceFactory.destroy();
		service.unexport();
		DubboShutdownHook.getDubboShutdownHook().destroyAll();

		// 4. PDF report
		File dir = Files.createTempDirectory("common-example").toFile();
		File jrxml = new File(dir, "greeting.jrxml");
		Files.write(jrxml.toPath(), REPORT.getBytes(StandardCharsets.UTF_8));
		Map<String, Object> model = new HashMap<String, Object>();
		model.put("greeting", "Hello from the common library");
		JasperReports.generatePDFReport(jrxml.getAbsolutePath(), dir.getAbsolutePath(), "-1", model);
		File pdf = new File(dir, "greeting-1.pdf");
		System.out.println("JasperReports.generatePDFReport: " + pdf + " (" + pdf.length() + " bytes)");

		// 5. Dates
		Date date = Dates.parseDate("2024-03-05 08:30:00", "yyyy-MM-dd HH:mm:ss");
		System.out.println("Dates.formatDate: " + Dates.formatDate(date, "dd/MM/yyyy HH:mm"));

		pool.destroy();
		System.exit(0);
	}

	private static int freePort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	private static final String REPORT = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
			+ "<jasperReport xmlns=\"http://jasperreports.sourceforge.net/jasperreports\""
			+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
			+ " xsi:schemaLocation=\"http://jasperreports.sourceforge.net/jasperreports"
			+ " http://jasperreports.sourceforge.net/xsd/jasperreport.xsd\""
			+ " name=\"greeting\" pageWidth=\"595\" pageHeight=\"842\" columnWidth=\"555\""
			+ " leftMargin=\"20\" rightMargin=\"20\" topMargin=\"20\" bottomMargin=\"20\">\n"
			+ "  <parameter name=\"greeting\" class=\"java.lang.String\"/>\n"
			+ "  <title>\n"
			+ "    <band height=\"40\">\n"
			+ "      <textField>\n"
			+ "        <reportElement x=\"0\" y=\"0\" width=\"555\" height=\"30\"/>\n"
			+ "        <textElement><font size=\"18\"/></textElement>\n"
			+ "        <textFieldExpression><![CDATA[$P{greeting}]]></textFieldExpression>\n"
			+ "      </textField>\n"
			+ "    </band>\n"
			+ "  </title>\n"
			+ "</jasperReport>\n";
}
