package com.gardania.common.utils;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.util.Arrays;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperCompileManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.JRPdfExporterParameter;
import net.sf.jasperreports.engine.util.JRLoader;

import org.apache.log4j.Logger;

/**
 * Report compile and fill API for JasperReports Helper
 * 
 * 
 */
public final class JasperReports {
	private static Logger logger = Logger.getLogger(JasperReports.class);

	private JasperReports() {
	}

	/**
	 * One lock for all templates, so compile-or-load never runs for two reports at once.
	 */
	private static Object mutex = new Object();

	/**
	 * Process Jasper Report, if TEMPLATE#.jasper not exist or the lastModified
	 * property of TEMPLATE#.jrxml and TEMPLATE#.jasper is different, compile
	 * TEMPLATE#.jrxml into TEMPLATE#.jasper file and get report object,
	 * otherwise load TEMPLATE#.jasper file and get report object
	 * 
	 * @param jrxmlFile
	 *            template jrxml file path, e.g. {project
	 *            folder}\WebRoot\jaspers\TEMPLATE.jrxml
	 * @return Jasper report object
	 * @throws JRException
	 *             when error occurs
	 */
	private static JasperReport processReport(String jrxmlFile)
			throws JRException {
		File file = new File(jrxmlFile);
		// replace changes every ".jrxml" in the absolute path, including in folder names:
		// /r.jrxml/T.jrxml becomes /r.jasper/T.jasper.
		File jasperFile = new File(file.getAbsolutePath().replace(".jrxml",
				".jasper"));

		synchronized (mutex) {
			// The cache counts only when timestamps are equal, not merely when the .jasper file is
			// newer; compileReport copies the source time across so they match.
			return (jasperFile.exists() && (file.lastModified() == jasperFile
					.lastModified()) ? (JasperReport) JRLoader
					.loadObjectFromFile(jasperFile.getAbsolutePath())
					: compileReport(file, jasperFile));
		}
	}

	/***
	 * compile jrxmlFile to jasperFile as a report object
	 * 
	 * @param jrxmlFile
	 *            jrxml file
	 * @param jasperFile
	 *            jasper file
	 * @return Jasper report object
	 * @throws JRException
	 *             when error occurs
	 */
	public static JasperReport compileReport(final File jrxmlFile,
			final File jasperFile) throws JRException {
		// Public and outside the lock; direct callers can race with processReport writing the same
		// file.
		JasperCompileManager.compileReportToFile(jrxmlFile.getAbsolutePath(),
				jasperFile.getAbsolutePath());

		// Gives the compiled file the source's time, which processReport reads as up to date. The
		// boolean result is ignored; if setting the time fails, every later call recompiles.
		jasperFile.setLastModified(jrxmlFile.lastModified());

		return (JasperReport) JRLoader.loadObjectFromFile(jasperFile
				.getAbsolutePath());
	}

	/**
	 * Use the given Map of parameters (may be null) and model data map as input
	 * to filling the report and returning the JasperPrint object.
	 * 
	 * @param jrxmlFile
	 *            template jrxml file path, e.g. {project
	 *            folder}\WebRoot\jaspers\TEMPLATE.jrxml
	 * @param model
	 *            model data map, excluding the Map of parameters read-only with
	 *            the given template jrxml
	 * @param conn
	 *            connection, e.g.
	 * 
	 *            <pre>
	 * <code>
	 * Class.forName(&quot;oracle.jdbc.driver.OracleDriver&quot;);
	 * Connection conn = DriverManager.getConnection(&quot;jdbc:oracle:thin:@&quot;
	 * 		+ ThemeHolder.getMessage(&quot;config.database.address&quot;),
	 * 		ThemeHolder.getMessage(&quot;config.database.username&quot;),
	 * 		ThemeHolder.getMessage(&quot;config.database.password&quot;));
	 * </code>
	 * </pre>
	 * 
	 * @return JasperPrint Object
	 * @throws JRException
	 *             when error occurs
	 * @throws IOException
	 */
	private static JasperPrint fillReport(final String jrxmlFile,
			final Map model, final Connection conn) throws JRException,
			IOException {
		// Loads or compiles the template under the lock; filling happens outside it.
		JasperReport jasperReport = processReport(jrxmlFile);

		// fill from the connection if given, otherwise from a single-row dummy data source
		JasperPrint jasperPrint = (conn != null) ? JasperFillManager
				.fillReport(jasperReport, model, conn) : JasperFillManager
				.fillReport(jasperReport, model,
						new JRBeanCollectionDataSource(Arrays.asList("")));

		return jasperPrint;
	}

	public static boolean generatePDFReport(final String jrxmlFile,
			final String destPath, final String number, final Map model)
			throws JRException, IOException {
		// With no connection the report fills from the one-row dummy source.
		return generatePDFReport(jrxmlFile, destPath, number, model, null);
	}

	/**
	 * Report Printer, Output a resulting PDF document file to the specified
	 * path.
	 * 
	 * @param jrxmlFile
	 *            template jrxml file path, e.g. {project
	 *            folder}\WebRoot\jaspers\TEMPLATE.jrxml
	 * @param destPath
	 *            output PDF path, e.g destPath + File.separator +
	 *            jasperPrint.getName() + number + ".pdf"
	 * @param number
	 * @param model
	 *            model data map, excluding the Map of parameters read-only with
	 *            the given template jrxml
	 * @param conn
	 *            connection, e.g.
	 * 
	 *            <pre>
	 * <code>
	 * Class.forName(&quot;oracle.jdbc.driver.OracleDriver&quot;);
	 * Connection conn = DriverManager.getConnection(&quot;jdbc:oracle:thin:@&quot;
	 * 		+ ThemeHolder.getMessage(&quot;config.database.address&quot;),
	 * 		ThemeHolder.getMessage(&quot;config.database.username&quot;),
	 * 		ThemeHolder.getMessage(&quot;config.database.password&quot;));
	 * </code>
	 * </pre>
	 * 
	 * @return success or failure
	 * @throws JRException
	 *             when error occurs
	 * @throws IOException
	 */
	public static boolean generatePDFReport(final String jrxmlFile,
			final String destPath, final String number, final Map model,
			final Connection conn) throws JRException, IOException {
		// Never changed; failures surface as exceptions instead of false.
		boolean result = true;
		JasperPrint jasperPrint = fillReport(jrxmlFile, model, conn);

		// The file name is the report name plus the number: "/out", "Invoice" and "7" give
		// /out/Invoice7.pdf.
		String destFilename = destPath + File.separator + jasperPrint.getName()
				+ number + ".pdf";
		File destFile = new File(destFilename);

		JRPdfExporter exporter = new JRPdfExporter();

		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
		exporter.setParameter(JRExporterParameter.OUTPUT_FILE, destFile);
		// Sets the output encoding used by the exporter.
		exporter.setParameter(JRPdfExporterParameter.CHARACTER_ENCODING,
				"UTF-8");

		exporter.exportReport();

		return result;
	}

	/**
	 * Report Printer, Output to a resulting PDF document file to the specified
	 * path.
	 * 
	 * @param jrxmlFile
	 *            template jrxml file path, e.g. {project
	 *            folder}\WebRoot\jaspers\TEMPLATE.jrxml
	 * @param parameter
	 *            model data map, excluding the Map of parameters read-only with
	 *            the given template jrxml
	 * @param conn
	 *            connection, e.g.
	 * 
	 *            <pre>
	 * <code>
	 * Class.forName(&quot;oracle.jdbc.driver.OracleDriver&quot;);
	 * Connection conn = DriverManager.getConnection(&quot;jdbc:oracle:thin:@&quot;
	 * 		+ ThemeHolder.getMessage(&quot;config.database.address&quot;),
	 * 		ThemeHolder.getMessage(&quot;config.database.username&quot;),
	 * 		ThemeHolder.getMessage(&quot;config.database.password&quot;));
	 * </code>
	 * </pre>
	 * 
	 * @param destFilePath
	 *            output PDF file path
	 * @throws JRException
	 *             when error occurs
	 * @throws IOException
	 *             when error occurs
	 */
	public static void generatePDFReport(final String jrxmlFile,
			final Map parameter, final Connection conn,
			final String destFilePath) throws JRException, IOException {
		// A null destFilePath throws only after the report has been filled.
		JasperPrint jasperPrint = fillReport(jrxmlFile, parameter, conn);

		// The check is case-sensitive, so "x.PDF" becomes "x.PDF.pdf".
		String destFilename = (destFilePath.endsWith(".pdf") ? destFilePath
				: destFilePath + ".pdf");
		File destFile = new File(destFilename);

		JRPdfExporter exporter = new JRPdfExporter();

		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
		exporter.setParameter(JRExporterParameter.OUTPUT_FILE, destFile);
		exporter.setParameter(JRPdfExporterParameter.CHARACTER_ENCODING,
				"UTF-8");
		exporter.exportReport();
	}
}
