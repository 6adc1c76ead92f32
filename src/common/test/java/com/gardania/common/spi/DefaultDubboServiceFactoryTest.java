/*
 * Starts two OrderService providers in this JVM before any test, one in the default group and one
 * in group "east" version 1.0.1, both on one loopback port and registered in Redis. A single
 * DefaultDubboServiceFactory built from the same application and registry then serves every test.
 * Each provider answers with its name, the search key and the addresses held in CommandContext, so
 * a call shows which provider was reached and what the context filters did on the way. unexport
 * destroys the factory first, then unexports each service, then lets Dubbo's shutdown hook release
 * what remains.
 */
package com.gardania.common.spi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.common.extension.ExtensionLoader;
import com.alibaba.dubbo.common.utils.NetUtils;
import com.alibaba.dubbo.config.ApplicationConfig;
import com.alibaba.dubbo.config.ConsumerConfig;
import com.alibaba.dubbo.config.DubboShutdownHook;
import com.alibaba.dubbo.config.ProtocolConfig;
import com.alibaba.dubbo.config.RegistryConfig;
import com.alibaba.dubbo.config.ServiceConfig;
import com.alibaba.dubbo.rpc.Filter;
import com.gardania.common.TestServices;
import com.gardania.common.spi.command.GetByKeyCommand;
import com.gardania.common.spi.context.CommandContext;
import com.gardania.common.spi.context.support.CommandContextDubboConsumerFilter;
import com.gardania.common.spi.context.support.CommandContextDubboFilter;
import com.gardania.common.spi.context.support.CommandContextDubboProviderFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Providers exported in this process on loopback, registered in the Redis registry; the factory
 * finds them there and calls them over Dubbo's own protocol.
 */
public class DefaultDubboServiceFactoryTest {

	public interface OrderService {
		/**
		 * Declares SPIException so the tests can check how that exception reaches the caller.
		 */
		List<String> find(GetByKeyCommand<String> command) throws SPIException;
	}

	/** Answers with its name, the key and the provider addresses the command context collected. */
	public static class OrderServiceImpl implements OrderService {
		private final String name;

		public OrderServiceImpl(String name) {
			this.name = name;
		}

		@Override
		public List<String> find(GetByKeyCommand<String> command) {
			// The key "missing" triggers a business error whose message has a {0} placeholder for
			// the key.
			if ("missing".equals(command.getSearchKey())) {
				throw new SPIException(Locale.ENGLISH, "Order {0} not found", command.getSearchKey());
			}
			List<String> answer = new ArrayList<String>();
			answer.add(name + ":" + command.getSearchKey());
			// getIps returns the addresses the provider side of the filter put into the context as
			// the call arrived.
			answer.addAll(CommandContext.getContext().getIps());
			return answer;
		}
	}

	private static ApplicationConfig application;
	private static RegistryConfig registry;
	/**
	 * Holds each exported service so unexport can unexport all of them.
	 */
	private static final List<ServiceConfig<OrderService>> services = new ArrayList<ServiceConfig<OrderService>>();
	private static DefaultDubboServiceFactory factory;

	@BeforeClass
	public static void exportProviders() throws Exception {
		application = new ApplicationConfig("common-test");
		// QoS is off so the test opens no extra management port.
		application.setQosEnable(false);
		// The same Redis server the cache tests use also serves as the Dubbo registry.
		registry = new RegistryConfig("redis://" + TestServices.REDIS_HOST + ":" + TestServices.REDIS_PORT);
		// freePort takes an unused loopback port, so the providers don't clash with anything on
		// the default Dubbo port.
		ProtocolConfig protocol = new ProtocolConfig("dubbo", TestServices.freePort());
		// Dubbo 2.6 takes a 127.x.x.x host for "not set" and would bind every address instead;
		// "127.1" is the same loopback address written another way
		protocol.setHost("127.1");
		// Null group, version and filter keep Dubbo's defaults, so this provider answers the plain
		// getDubboService(OrderService.class) lookup.
		services.add(export(protocol, null, null, null, new OrderServiceImpl("default")));
		// the deprecated provider filter in place of the combined one
		services.add(export(protocol, "east", "1.0.1", "-commandContext,commandContextProvider",
				new OrderServiceImpl("east")));

		ConsumerConfig consumer = new ConsumerConfig();
		consumer.setTimeout(5000);
		factory = new DefaultDubboServiceFactory();
		// The factory shares the application and registry objects with the providers, so it looks
		// services up in the same registry.
		factory.setDubboConfig(new DubboConfig(application, registry, consumer));
		// afterPropertiesSet has to run before any getDubboService;
		// aFactoryWithoutDubboConfigFailsToStart shows the config is checked here.
		factory.afterPropertiesSet();
	}

	private static ServiceConfig<OrderService> export(ProtocolConfig protocol, String group, String version,
			String filter, OrderService ref) {
		ServiceConfig<OrderService> service = new ServiceConfig<OrderService>();
		service.setApplication(application);
		service.setRegistry(registry);
		service.setProtocol(protocol);
		service.setInterface(OrderService.class);
		service.setGroup(group);
		service.setVersion(version);
		service.setFilter(filter);
		service.setRef(ref);
		// Remote scope makes the export go over the network protocol, so calls pass through the
		// dubbo protocol and its filters rather than a local shortcut.
		service.setScope("remote");
		service.export();
		return service;
	}

	@AfterClass
	public static void unexport() throws Exception {
		factory.destroy();
		for (ServiceConfig<OrderService> service : services) {
			service.unexport();
		}
		DubboShutdownHook.getDubboShutdownHook().destroyAll();
	}

	private static GetByKeyCommand<String> command(String key) {
		GetByKeyCommand<String> command = new GetByKeyCommand<String>();
		command.setSearchKey(key);
		return command;
	}

	@Test
	public void getDubboServiceCallsTheProviderWithTheCommandContext() throws Exception {
		OrderService service = factory.getDubboService(OrderService.class);
		GetByKeyCommand<String> command = command("A1001");
		// Index 0 of the answer is the provider's name and key; index 1 is the address the
		// provider recorded.
		List<String> answer = service.find(command);
		// The expected address is the host's own address as Dubbo computes it, not the 127.1 bind
		// host.
		String providerIp = NetUtils.getLocalAddress().getHostAddress();
		assertEquals("default:A1001", answer.get(0));
		// the provider side of the filter added its address to the context the command carried
		assertEquals(providerIp, answer.get(1));
		// the consumer side gave the command the caller's context
		assertSame(CommandContext.getContext(), command.getCtx());
		// A second lookup returns the same proxy, so references are cached per interface.
		assertSame(service, factory.getDubboService(OrderService.class));
	}

	@Test
	public void getDubboServiceByGroupAndVersion() throws Exception {
		// Group and version must both match the east provider's export for the lookup to find it.
		OrderService east = factory.getDubboService(OrderService.class, "east", "1.0.1");
		List<String> answer = east.find(command("B2002"));
		assertEquals("east:B2002", answer.get(0));
		assertEquals(NetUtils.getLocalAddress().getHostAddress(), answer.get(1));

		// the provider filter fills the placeholders of an SPIException's message
		try {
			east.find(command("missing"));
			fail();
		} catch (SPIException expected) {
			// getErrorMsg holds the message with {0} replaced by the key.
			assertEquals("Order missing not found", expected.getErrorMsg());
		}
	}

	@Test
	public void contextFiltersAreDubboFilters() {
		ExtensionLoader<Filter> loader = ExtensionLoader.getExtensionLoader(Filter.class);
		// Each of the three names resolves, through Dubbo's Filter extension loader, to its
		// context filter class.
		assertTrue(loader.getExtension("commandContext") instanceof CommandContextDubboFilter);
		assertTrue(loader.getExtension("commandContextConsumer") instanceof CommandContextDubboConsumerFilter);
		assertTrue(loader.getExtension("commandContextProvider") instanceof CommandContextDubboProviderFilter);

		URL url = URL.valueOf("dubbo://127.0.0.1:20880/" + OrderService.class.getName());
		// With no filter named on the URL, the combined filter is activated by default on both the
		// provider and the consumer side.
		assertTrue(containsInstanceOf(loader.getActivateExtension(url, "service.filter", "provider"),
				CommandContextDubboFilter.class));
		assertTrue(containsInstanceOf(loader.getActivateExtension(url, "reference.filter", "consumer"),
				CommandContextDubboFilter.class));
		URL named = url.addParameter("reference.filter", "commandContextConsumer");
		// Naming the consumer filter in reference.filter brings it into the consumer chain.
		assertTrue(containsInstanceOf(loader.getActivateExtension(named, "reference.filter", "consumer"),
				CommandContextDubboConsumerFilter.class));
	}

	private static boolean containsInstanceOf(List<Filter> filters, Class<?> type) {
		for (Filter filter : filters) {
			if (type.isInstance(filter)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void aGroupNobodyProvidesFailsDubbosProviderCheck() throws Exception {
		try {
			// No provider is registered under that group, so Dubbo's provider check throws
			// IllegalStateException from the lookup itself.
			factory.getDubboService(OrderService.class, "noSuchGroup");
			fail();
		} catch (IllegalStateException expected) {
			assertTrue(expected.getMessage().contains("No provider available"));
		}
	}

	@Test
	public void withoutARegistryAddressTheServiceIsNotFound() throws Exception {
		ConsumerConfig consumer = new ConsumerConfig();
		consumer.setTimeout(5000);
		DefaultDubboServiceFactory unconfigured = new DefaultDubboServiceFactory();
		// RegistryConfig.NO_AVAILABLE as the address means no registry at all.
		unconfigured.setDubboConfig(new DubboConfig(application, new RegistryConfig(RegistryConfig.NO_AVAILABLE), consumer));
		unconfigured.afterPropertiesSet();
		// the first lookup fails in Dubbo's own setup
		try {
			unconfigured.getDubboService(OrderService.class, "unconfigured");
			fail();
		} catch (IllegalStateException expected) {
		}
		// the failed reference stays cached without a proxy: asking again is "not found"
		try {
			unconfigured.getDubboService(OrderService.class, "unconfigured");
			fail();
		} catch (DubboServiceNotFoundException expected) {
			// The message names both the interface and the group that were asked for.
			assertTrue(expected.getMessage().contains(OrderService.class.getName()));
			assertTrue(expected.getMessage().contains("unconfigured"));
		}
	}

	@Test
	public void aFactoryWithoutDubboConfigFailsToStart() throws Exception {
		try {
			// With no DubboConfig set, afterPropertiesSet rejects the factory with an
			// IllegalArgumentException that carries a message.
			new DefaultDubboServiceFactory().afterPropertiesSet();
			fail();
		} catch (IllegalArgumentException expected) {
			assertNotNull(expected.getMessage());
		}
	}
}
