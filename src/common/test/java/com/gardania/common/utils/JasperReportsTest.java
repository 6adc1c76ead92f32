/*
 * Tests the JasperReports helpers that compile templates and fill them into PDF files. Templates
 * are copied from the test classpath into a per-test TemporaryFolder, so each generated .jasper
 * and .pdf file lands there and is removed afterwards. text reads a PDF back page by page with the
 * PDF library's text extractor, so assertions can check what the report printed. One test fills
 * from a model map only, another from an in-memory H2 database through a JDBC connection.
 */
package com.gardania.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperReport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JasperReportsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private File template(String name) throws Exception {
		File file = new File(folder.getRoot(), name);
		// A bare resource name resolves relative to this class's package.
		try (InputStream in = JasperReportsTest.class.getResourceAsStream(name)) {
			Files.copy(in, file.toPath());
		}
		return file;
	}

	private static String text(File pdf) throws Exception {
		PdfReader reader = new PdfReader(pdf.getAbsolutePath());
		try {
			StringBuilder text = new StringBuilder();
			PdfTextExtractor extractor = new PdfTextExtractor(reader);
			// PDF pages are numbered from 1, hence the loop bounds.
			for (int page = 1; page <= reader.getNumberOfPages(); page++) {
				text.append(extractor.getTextFromPage(page)).append('\n');
			}
			return text.toString();
		} finally {
			// The reader is closed even when extraction fails.
			reader.close();
		}
	}

	@Test
	public void compileReportWritesTheJasperFileWithTheSourceTime() throws Exception {
		File jrxml = template("greeting.jrxml");
		File jasper = new File(folder.getRoot(), "greeting.jasper");
		JasperReport report = JasperReports.compileReport(jrxml, jasper);
		assertEquals("greeting", report.getName());
		assertTrue(jasper.isFile());
		// compileReport copies the source's modification time onto the .jasper file.
		assertEquals(jrxml.lastModified(), jasper.lastModified());
	}

	@Test
	public void generatePDFReportFillsFromTheModel() throws Exception {
		File jrxml = template("greeting.jrxml");
		Map<String, Object> model = new HashMap<String, Object>();
		model.put("greeting", "Hello warehouse");
		// Arguments are template path, output directory and a suffix added to the template's base
		// name, giving greeting-7.pdf.
		assertTrue(JasperReports.generatePDFReport(jrxml.getAbsolutePath(), folder.getRoot().getAbsolutePath(),
				"-7", model));
		File pdf = new File(folder.getRoot(), "greeting-7.pdf");
		// A PDF file starts with the %PDF- header; ISO-8859-1 maps each byte to one char, so the
		// check sees the raw bytes.
		assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
		assertTrue(text(pdf).contains("Hello warehouse"));
		// the compiled template is kept beside the source and used next time
		File jasper = new File(folder.getRoot(), "greeting.jasper");
		assertTrue(jasper.isFile());
		long compiled = jasper.lastModified();
		model.put("greeting", "Hello again");
		JasperReports.generatePDFReport(jrxml.getAbsolutePath(), folder.getRoot().getAbsolutePath(), "-8", model);
		// The unchanged modification time shows the second call reused the compiled file instead
		// of compiling again.
		assertEquals(compiled, jasper.lastModified());
		assertTrue(text(new File(folder.getRoot(), "greeting-8.pdf")).contains("Hello again"));
	}

	@Test
	public void generatePDFReportFillsFromAConnection() throws Exception {
		File jrxml = template("orders.jrxml");
		// The named in-memory H2 database lives while this connection is open and goes when it
		// closes.
		try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:reports")) {
			try (Statement statement = conn.createStatement()) {
				statement.execute("CREATE TABLE ORDERS (ORDER_NO VARCHAR(20), QTY INT)");
				statement.execute("INSERT INTO ORDERS VALUES ('A1001', 3), ('A1002', 5)");
			}
			Map<String, Object> model = new HashMap<String, Object>();
			model.put("title", "Open orders");
			String dest = new File(folder.getRoot(), "open-orders").getAbsolutePath();
			// The destination is a path without extension, and ".pdf" is appended to it.
			JasperReports.generatePDFReport(jrxml.getAbsolutePath(), model, conn, dest);
			String text = text(new File(dest + ".pdf"));
			assertTrue(text, text.contains("Open orders"));
			assertTrue(text, text.contains("A1001"));
			assertTrue(text, text.contains("qty 5"));
		}
	}

	@Test
	public void aBrokenTemplateFailsToCompile() throws Exception {
		File jrxml = new File(folder.getRoot(), "broken.jrxml");
		Files.write(jrxml.toPath(), "<jasperReport name=\"broken\">".getBytes(StandardCharsets.UTF_8));
		try {
			JasperReports.generatePDFReport(jrxml.getAbsolutePath(), folder.getRoot().getAbsolutePath(), "1",
					new HashMap<String, Object>());
			fail();
		} catch (JRException expected) {
		}
		// A failed compile leaves no .jasper file behind.
		assertTrue(!new File(folder.getRoot(), "broken.jasper").exists());
	}

	@Test(expected = JRException.class)
	public void aMissingTemplateFails() throws Exception {
		// A template file that doesn't exist fails with JRException even though no connection is
		// given.
		JasperReports.generatePDFReport(new File(folder.getRoot(), "none.jrxml").getAbsolutePath(),
				new HashMap<String, Object>(), null, new File(folder.getRoot(), "none").getAbsolutePath());
	}
}
